/*
 * A dialog built from the loading layout that asks to sit in the middle of the window at its
 * content's size, reporting a width ratio of 0.8 to BaseDialog.
 */
package app.exam.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.dialog.BaseDialog;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoadingDialog extends BaseDialog {

  public LoadingDialog(@NotNull Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  /**
   * The dialog is centered and sized to its content.
   */
  @Override
  public void initView() {
    Window window = this.getWindow();
    // checkNotNull throws if the dialog has no window yet, so initView must only run once the
    // window exists.
    Intrinsics.checkNotNull(window);
    Intrinsics.checkNotNullExpressionValue(window, "window!!");
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.CENTER;
    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
  }

  @Override
  public float computeWidthRatio() {
    return 0.8F;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_loading;
  }
}

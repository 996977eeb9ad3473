package app.exam.dialog;

import android.content.Context;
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
   * Gravity 17 is Gravity.CENTER, and -2 is WRAP_CONTENT, so the dialog is centered and sized to
   * its content.
   */
  @Override
  public void initView() {
    Window window = this.getWindow();
    // Throws if the dialog has no window yet, so this must run after the window exists.
    Intrinsics.checkNotNull(window);
    Intrinsics.checkNotNullExpressionValue(window, "window!!");
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = 17;
    attributes.width = -2;
    attributes.height = -2;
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

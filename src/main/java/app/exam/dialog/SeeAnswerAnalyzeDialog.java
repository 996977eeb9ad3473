/*
 * A confirm dialog with a quit button and a cancel button; each tap runs its optional callback and
 * then dismisses the dialog. Callers set the callbacks through the setters, and a null callback
 * means the tap only dismisses. initView wires both buttons to the static handlers, which receive
 * the dialog as a parameter.
 */
package app.exam.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.cyretra.hzlc.driving.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeeAnswerAnalyzeDialog extends BaseDialog {
  @Nullable
  public Function0<Unit> onCancelListener;
  @Nullable
  public Function0<Unit> onQuitListener;

  public SeeAnswerAnalyzeDialog(@NotNull Activity activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  public static final void onQuitClicked(SeeAnswerAnalyzeDialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    // The listener is read at click time, so one assigned after the dialog is shown still fires.
    Function0<Unit> listener = dialog.onQuitListener;
    if (listener != null) {
      listener.invoke();
    }

    // dismiss follows the callback; if the callback throws, this line is not reached and the
    // dialog stays open.
    dialog.dismiss();
  }

  public static final void onCancelClicked(SeeAnswerAnalyzeDialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    // Mirrors onQuitClicked with the cancel listener: optional callback first, then dismiss.
    Function0<Unit> listener = dialog.onCancelListener;
    if (listener != null) {
      listener.invoke();
    }

    dialog.dismiss();
  }

  @Nullable
  public final Function0<Unit> getQuitListener() {
    return this.onQuitListener;
  }

  public final void setQuitListener(@Nullable Function0<Unit> listener) {
    this.onQuitListener = listener;
  }

  @Nullable
  public final Function0<Unit> getCancelListener() {
    return this.onCancelListener;
  }

  public final void setCancelListener(@Nullable Function0<Unit> listener) {
    this.onCancelListener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_see_answer_analyze;
  }

  @Override
  public void initView() {
    ((TextView)this.findViewById(R.id.bt_quit)).setOnClickListener(view -> onQuitClicked(this, view));
    ((TextView)this.findViewById(R.id.bt_cancle)).setOnClickListener(view -> onCancelClicked(this, view));
  }

  @Override
  public float computeWidthRatio() {
    return 0.8F;
  }
}

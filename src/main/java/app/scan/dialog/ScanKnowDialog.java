/*
 * Shows a single-button notice at 80% width; tapping the button calls the optional KnowListener
 * and then dismisses the dialog whether or not a listener is set.
 */
package app.scan.dialog;

import android.app.Activity;
import android.view.View;

import app.dialog.BaseDialog;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScanKnowDialog extends BaseDialog {
   /**
    * Fixed by the constructor to the notice layout and returned by getLayoutId.
    */
   public final int layoutId;
   @Nullable
   public ScanKnowDialog.KnowListener listener;

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public float computeWidthRatio() {
      return 0.8F;
   }

   @Override
   public void initView() {
      ((RoundTextView)this.findViewById(R.id.scan_i_know_confirm)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            ScanKnowDialog.KnowListener knowListener = ScanKnowDialog.this.listener;
            if (knowListener != null) {
               knowListener.onClick();
            }

            ScanKnowDialog.this.dismiss();
         }
      });
   }

   @Nullable
   public final ScanKnowDialog.KnowListener getKnowListener() {
      return this.listener;
   }

   public final void setKnowListener(@NotNull ScanKnowDialog.KnowListener onClickListen) {
      this.listener = onClickListen;
   }

   /**
    * Unlike setKnowListener, this accepts null, which removes the listener so that taps only
    * dismiss.
    */
   public final void setKnowListenerOrNull(@Nullable ScanKnowDialog.KnowListener listener) {
      this.listener = listener;
   }

   public ScanKnowDialog(@NotNull Activity context) {
      super(context);
      this.layoutId = R.layout.dialog_scan_i_know_tip;
   }

   public interface KnowListener {
      void onClick();
   }
}

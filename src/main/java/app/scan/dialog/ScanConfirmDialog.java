/*
 * Shows a confirm prompt in a dialog at 80% width, with a title, a message, an optional cancel
 * button, a confirm button and a container frame handed to AppUtilKt.loadNative. The constructor
 * stores the texts and the cancel flag in fields. initView then binds both buttons and copies
 * those fields into the views, so changing the fields after initView has run does not change what
 * is shown. Either button first calls its listener, if one is set, and then dismisses the dialog.
 */
package app.scan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.util.AppUtilKt;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundFrameLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScanConfirmDialog extends BaseDialog {
   public final int layoutId;
   @Nullable
   public String title;
   @Nullable
   public String content;
   /**
    * The constructor always overwrites this default; false makes initView hide the cancel button.
    */
   public boolean showCancel = true;
   @Nullable
   public String confirmText;
   /**
    * Set by the constructor to the host activity; initView passes it to AppUtilKt.loadNative only
    * while it is non-null.
    */
   @Nullable
   public Activity activity;
   @Nullable
   public ScanConfirmDialog.CancelListener cancelListener;
   @Nullable
   public ScanConfirmDialog.ConfirmListener confirmListener;

   public ScanConfirmDialog(@NotNull Activity context, @NotNull String title, @NotNull String content, boolean showCancel, @Nullable String confirmText) {
      super(context);
      this.layoutId = R.layout.dialog_scan_common_tip;
      this.activity = context;
      this.title = title;
      this.content = content;
      this.showCancel = showCancel;
      this.confirmText = confirmText;
   }

   // Default-arguments constructor: mask bit 8 makes showCancel true, bit 0x10 makes confirmText null
   public ScanConfirmDialog(Activity activity, String title, String content, boolean showCancel, String confirmText, int mask, DefaultConstructorMarker marker) {
      this(activity, title, content, (mask & 8) != 0 ? true : showCancel, (mask & 0x10) != 0 ? null : confirmText);
   }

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
      ((RoundTextView)this.findViewById(R.id.scan_tv_cancle)).setOnClickListener(new View.OnClickListener() {
         // The listener is optional: a tap with no listener set still dismisses the dialog, and
         // the listener always runs before dismiss.
         public final void onClick(View v) {
            ScanConfirmDialog.CancelListener listener = ScanConfirmDialog.this.cancelListener;
            if (listener != null) {
               listener.onClick();
            }

            ScanConfirmDialog.this.dismiss();
         }
      });
      ((RoundTextView)this.findViewById(R.id.scan_tv_confirm)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            ScanConfirmDialog.ConfirmListener listener = ScanConfirmDialog.this.confirmListener;
            if (listener != null) {
               listener.onClick();
            }

            ScanConfirmDialog.this.dismiss();
         }
      });
      CharSequence text = this.title;
      boolean titleEmpty;
      // A null title and an empty title are treated alike. Both hide the title view.
      if (text != null && text.length() != 0) {
         titleEmpty = false;
      } else {
         titleEmpty = true;
      }

      if (titleEmpty) {
         ((TextView)this.findViewById(R.id.scan_tv_title)).setVisibility(View.GONE);
      } else {
         ((TextView)this.findViewById(R.id.scan_tv_title)).setText(this.title);
      }

      // A null content keeps whatever text the layout gives the content view, while an empty
      // string clears it.
      text = this.content;
      if (text != null) {
         ((TextView)this.findViewById(R.id.scan_tv_content)).setText(text);
      }

      if (!this.showCancel) {
         ((RoundTextView)this.findViewById(R.id.scan_tv_cancle)).setVisibility(View.GONE);
      }

      // A null confirmText keeps the layout's own label on the confirm button.
      text = this.confirmText;
      if (text != null) {
         ((RoundTextView)this.findViewById(R.id.scan_tv_confirm)).setText(text);
      }

      // The container frame is looked up only when a host activity is present; the call passes 1
      // as its last argument.
      Activity hostActivity = this.activity;
      if (hostActivity != null) {
         RoundFrameLayout fl = (RoundFrameLayout)this.findViewById(R.id.scan_fl_container);
         AppUtilKt.loadNative(hostActivity, fl, 1);
      }

   }

   @Nullable
   public final ScanConfirmDialog.CancelListener getCancelListener() {
      return this.cancelListener;
   }

   /**
    * Stores a non-null listener; setCancelListenerOrNull does the same store but also accepts null
    * to remove it.
    */
   public final void setCancelListener(@NotNull ScanConfirmDialog.CancelListener onClickListen) {
      this.cancelListener = onClickListen;
   }

   @Nullable
   public final ScanConfirmDialog.ConfirmListener getConfirmListener() {
      return this.confirmListener;
   }

   public final void setConfirmListener(@NotNull ScanConfirmDialog.ConfirmListener onClickListen) {
      this.confirmListener = onClickListen;
   }

   public final void setCancelListenerOrNull(@Nullable ScanConfirmDialog.CancelListener listener) {
      this.cancelListener = listener;
   }

   public final void setConfirmListenerOrNull(@Nullable ScanConfirmDialog.ConfirmListener listener) {
      this.confirmListener = listener;
   }

   /**
    * Writes straight to the title view and leaves the title field as it was; it does not undo the
    * GONE visibility that initView sets for an empty title.
    */
   public final void setTitle(@NotNull String title) {
      ((TextView)this.findViewById(R.id.scan_tv_title)).setText(title);
   }

   /**
    * Writes only to the content view; the content field keeps its value.
    */
   public final void setContent(@NotNull String tip) {
      ((TextView)this.findViewById(R.id.scan_tv_content)).setText(tip);
   }

   public interface CancelListener {
      void onClick();
   }

   public interface ConfirmListener {
      void onClick();
   }
}

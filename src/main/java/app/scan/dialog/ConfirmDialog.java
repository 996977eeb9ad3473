/*
 * Shows a confirm dialog built from the dialog_translate_tip layout, with a title, a content text,
 * an optional cancel button and a confirm button. The constructor stores the texts and flags in
 * fields. initView later copies them onto the views and wires both buttons to the static click
 * handlers. Each handler calls its listener, if one is set, and then dismisses the dialog.
 * Listeners can be set at any time before a click, because the handlers read them only when a
 * button is pressed.
 */
package app.scan.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmDialog extends BaseDialog {
    /**
     * Read only in initView; when false, the cancel button is set to GONE.
     */
    public boolean showCancel;
    @NotNull
    public String title;
    @NotNull
    public String content;
    @Nullable
    public String confirmText;
    @NotNull
    public Context dialogContext;
    @Nullable
    public ConfirmDialog.OnCancelListener cancelListener;
    @Nullable
    public ConfirmDialog.OnConfirmListener confirmListener;

    /**
     * Fixed in the constructor and handed to BaseDialog through getLayoutId.
     */
    public final int layoutId;

    /**
     * Runs the cancel listener before dismissing, and dismisses even when no listener is set; the
     * view argument is not used.
     */
    public static final void onCancelClick(ConfirmDialog dialog, View view) {
        OnCancelListener listener = dialog.cancelListener;
        if (listener != null) {
            listener.onClick();
        }

        dialog.dismiss();
    }

    /**
     * Same order as onCancelClick: the confirm listener runs first, then the dialog is dismissed.
     */
    public static final void onConfirmClick(ConfirmDialog dialog, View view) {
        OnConfirmListener listener = dialog.confirmListener;
        if (listener != null) {
            listener.onClick();
        }

        dialog.dismiss();
    }

    @Nullable
    public final OnCancelListener getCancelListener() {
        return this.cancelListener;
    }

    public final void setCancelListener(@Nullable OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Nullable
    public final OnConfirmListener getConfirmListener() {
        return this.confirmListener;
    }

    public final void setConfirmListener(@Nullable OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public final boolean isShowCancel() {
        return this.showCancel;
    }

    public final void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    /**
     * Unlike setDialogTitle, this writes straight to the title view, so the layout must already be
     * inflated; it does not make a hidden title visible again.
     */
    public final void setTitleText(@NotNull String title) {
        ((TextView) findViewById(R.id.translate_tv_title)).setText(title);
    }

    public final void setContentText(@NotNull String tip) {
        ((TextView) findViewById(R.id.translate_tv_content)).setText(tip);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initView() {
        findViewById(R.id.translate_tv_cancle).setOnClickListener(view -> onCancelClick(this, view));
        findViewById(R.id.translate_tv_confirm).setOnClickListener(view -> onConfirmClick(this, view));

        // A null or empty title removes the title view with GONE, so it takes no space instead of
        // showing a blank line.
        if (this.title != null && this.title.length() != 0) {
            ((TextView) findViewById(R.id.translate_tv_title)).setText(this.title);
        } else {
            findViewById(R.id.translate_tv_title).setVisibility(View.GONE);

        }

        // A null content leaves whatever text the layout gives the content view; a null
        // confirmText below likewise keeps the layout's button text.
        if (this.content != null) {
            ((TextView) findViewById(R.id.translate_tv_content)).setText(this.content);
        }

        if (!this.showCancel) {
            findViewById(R.id.translate_tv_cancle).setVisibility(View.GONE);
        }

        if (this.confirmText != null) {
            ((TextView) findViewById(R.id.translate_tv_confirm)).setText(this.getConfirmText());
        }

    }

    @Override
    public float computeWidthRatio() {
        return 0.85F;
    }

    /**
     * Same effect as setCancelListener but takes a non-null listener; setConfirmCallback mirrors
     * setConfirmListener in the same way.
     */
    public final void setCancelCallback(@NotNull ConfirmDialog.OnCancelListener onClickListen) {
        this.cancelListener = onClickListen;
    }

    public final void setConfirmCallback(@NotNull ConfirmDialog.OnConfirmListener onClickListen) {
        this.confirmListener = onClickListen;
    }

    @Nullable
    public final String getConfirmText() {
        return this.confirmText;
    }

    public final void setConfirmText(@Nullable String confirmText) {
        this.confirmText = confirmText;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final void setContent(@NotNull String content) {
        this.content = content;
    }

    @NotNull
    public final Context getDialogContext() {
        return this.dialogContext;
    }

    public final void setDialogContext(@NotNull Context context) {
        this.dialogContext = context;
    }

    @NotNull
    public final String getTitleText() {
        return this.title;
    }

    /**
     * Only stores the field, which only initView reads; to change a title that is already on
     * screen, use setTitleText.
     */
    public final void setDialogTitle(@NotNull String title) {
        this.title = title;
    }

    public ConfirmDialog(@NotNull Context mContext, @NotNull String mTitle,
                         @NotNull String mContent, boolean showCancel, @Nullable String confirmText) {
        super(mContext);
        this.layoutId = R.layout.dialog_translate_tip;
        this.dialogContext = mContext;
        this.title = mTitle;
        this.content = mContent;
        this.showCancel = showCancel;
        this.confirmText = confirmText;
    }

    // Default arguments: showCancel becomes true and confirmText null when their mask bits are set.
    public ConfirmDialog(Context mContext, String mTitle, String mContent, boolean showCancel,
                         String confirmText, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x18 sets both bits, giving showCancel true and confirmText null; mask
        // 8 keeps the passed confirmText but forces showCancel to true.
        this(mContext, mTitle, mContent, (mask & 8) != 0 ? true : showCancel, (mask & 0x10) != 0 ? null : confirmText);
    }

    public interface OnCancelListener {
        void onClick();
    }

    public interface OnConfirmListener {
        void onClick();
    }
}

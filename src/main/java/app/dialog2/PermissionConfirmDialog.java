/*
 * Shows a yes/no confirmation for a permission or a related offer, and reports a yes to an
 * OnConfirmListener. initViews picks the message: an entry from PermissionNotices for messageType
 * wins, and otherwise a fixed text chosen by messageType applies. The bt_quit button confirms by
 * calling the listener and then dismissing, while bt_cancle only dismisses. Sizing, inflation and
 * the no-cancel behaviour come from RatioDialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.permission.notice.PermissionNotices;
import app.permission.notice.PermissionType;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.bean.TopPermissionBean;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionConfirmDialog extends RatioDialog {

    /**
     * Key into PermissionNotices and into the fallback texts. The defaulting constructor leaves it
     * at 0, which no fallback branch matches unless a PermissionType value is 0.
     */
    public int messageType;

    public final int getMessageType() {
        return this.messageType;
    }

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Nullable
    public OnConfirmListener confirmListener;
    @NotNull
    public final Context dialogContext;

    @Nullable
    public final OnConfirmListener getConfirmListener() {
        return this.confirmListener;
    }

    /**
     * Accepts only a non-null listener; use assignConfirmListener to clear it with null.
     */
    public final void setConfirmListener(@NotNull OnConfirmListener onClickListen) {
        Intrinsics.checkNotNullParameter(onClickListen, "onClickListen");
        this.confirmListener = onClickListen;
    }

    public final void assignConfirmListener(@Nullable OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public static final void onConfirmClicked(PermissionConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        OnConfirmListener listener = dialog.confirmListener;
        if (listener != null) {
            // Runs before dismiss, so the listener can act while the dialog is still showing.
            listener.onConfirm();
        }
        dialog.dismiss();
    }

    public static final void onCancelClicked(PermissionConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Closing this way calls no listener.
        dialog.dismiss();
    }

    @Override
    public void initViews() {
        // A non-null notice overrides every fixed text below, including the button relabelling for
        // the ringback type.
        TopPermissionBean notice = PermissionNotices.INSTANCE.getNotices().get(this.messageType);
        if (notice != null) {
            TextView contentView = (TextView)this.findViewById(R.id.tv_content);
            contentView.setText(notice.getContent());
        } else if (this.messageType != 2 && this.messageType != 3) {
            if (this.messageType == 1) {
                TextView cameraContent = (TextView)this.findViewById(R.id.tv_content);
                cameraContent.setText("需要访问您的“相机权限”，才能拍摄图片和视频，请开启权限，方便您继续使用功能");
            } else if (this.messageType == PermissionType.INSTANCE.getLocationType()) {
                TextView locationContent = (TextView)this.findViewById(R.id.tv_content);
                locationContent.setText("需要访问您的“定位权限”，基于您的位置信息提供当地天气信息，请开启权限");
            } else if (this.messageType == PermissionType.INSTANCE.getRingbackToneType()) {
                TextView ringbackContent = (TextView)this.findViewById(R.id.tv_content);
                ringbackContent.setText("开通连续包月业务即可设置彩铃，是否开通？");
                // Only this branch renames the buttons, to refuse and agree; bt_quit still acts as
                // the confirm button.
                RoundTextView cancelButton = (RoundTextView)this.findViewById(R.id.bt_cancle);
                cancelButton.setText("拒绝");
                RoundTextView confirmButton = (RoundTextView)this.findViewById(R.id.bt_quit);
                confirmButton.setText("同意");
            }
        } else {
            TextView storageContent = (TextView)this.findViewById(R.id.tv_content);
            storageContent.setText("需要访问您的“存储权限”，用于读取和写入相册内容，请开启权限");
        }

        // bt_quit is the confirm button, whatever its id suggests.
        RoundTextView quitButton = (RoundTextView)this.findViewById(R.id.bt_quit);
        quitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PermissionConfirmDialog.onConfirmClicked(PermissionConfirmDialog.this, it);
            }
        });
        RoundTextView cancleButton = (RoundTextView)this.findViewById(R.id.bt_cancle);
        cancleButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PermissionConfirmDialog.onCancelClicked(PermissionConfirmDialog.this, it);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_store_permission;
    }

    @Override
    public float computeWidthRatio() {
        return 0.8F;
    }

    /**
     * RatioDialog calls initViews during onCreate, so messageType must hold its final value before
     * the dialog is first shown.
     */
    public PermissionConfirmDialog(@NotNull Context mContext, int messageType) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.dialogContext = mContext;
        this.messageType = messageType;
    }

    // Default-argument constructor: bit 2 of the mask means messageType was omitted and becomes 0.
    public PermissionConfirmDialog(Context context, int messageType, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 0 : messageType);
    }

    /**
     * onConfirm takes no arguments, so the dialog's messageType is not passed to the listener.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}

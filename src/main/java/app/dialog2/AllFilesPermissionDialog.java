/*
 * Shows a tip dialog for one of three permission kinds and sends the user to the system settings
 * page where that permission can be granted. The constructor fixes the layout and the type, and
 * initView later reads permissionType to fill the title and message and to wire both buttons. At
 * click time onSettingsClicked reads permissionType again to pick the settings screen.
 * onCancelClicked runs the optional cancel callback, and both handlers then dismiss the dialog.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.cyretra.hzlc.driving.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Explains a needed permission. Its settings button opens the all-files-access screen, or the
 * app's details page for camera and location.
 */
public final class AllFilesPermissionDialog extends BaseDialog {
    /**
     * Layout resource returned by getLayoutId, set once in the constructor to the shared
     * permission tip layout.
     */
    public final int layoutId;

    @Nullable
    public Function0<Unit> cancelListener;

    @Nullable
    public Function0<Unit> confirmListener;

    /**
     * Selects the text and the settings target: 1 storage, 2 camera, 3 location, judged by the
     * messages initView shows. Any other value keeps the layout's own title and message, and the
     * settings button then opens the all-files-access page.
     */
    public int permissionType = 1;
    public final int getPermissionType() {
        return this.permissionType;
    }

    /**
     * The shown text changes only when initView runs again, but onSettingsClicked reads this field
     * afresh on each click.
     */
    public final void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    // Opens the system "all files access" settings page, or for camera and location this app's
    // details page, where those permissions are granted.
    public static final void onSettingsClicked(AllFilesPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        // Only types 2 and 3 replace the default intent; type 1, or an unlisted value such as 5,
        // keeps the all-files-access action.
        if (dialog.permissionType == 2 || dialog.permissionType == 3) {
            // A package: URI carrying this app's package name, so the details screen opens on this
            // app's own page.
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", dialog.getContext().getPackageName(), null));
        }
        dialog.getContext().startActivity(intent);
        // Dismissed right after the settings activity is started, so the dialog is gone when the
        // user comes back.
        dialog.dismiss();
    }

    public static final void onCancelClicked(AllFilesPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The cancel callback, if one is set, runs before dismiss, while the dialog is still
        // showing.
        Function0<Unit> listener = dialog.cancelListener;
        if (listener != null) {
            listener.invoke();
        }
        dialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initView() {
        TextView title;
        // Only the title and message depend on the type; both buttons below are wired the same way
        // for every value.
        switch (this.permissionType) {
            case 1:
                title = (TextView)this.findViewById(R.id.permission_tip_title);
                title.setText("温馨提示");
                TextView storageContent = (TextView)this.findViewById(R.id.permission_tip_content);
                storageContent.setText("需要访问您的“存储权限”，用于读取和写入相册内容，请开启权限");
                break;
            case 2:
                title = (TextView)this.findViewById(R.id.permission_tip_title);
                title.setText("温馨提示");
                TextView cameraContent = (TextView)this.findViewById(R.id.permission_tip_content);
                cameraContent.setText("需要访问您的“相机权限”，才能拍摄图片和视频，请开启权限，方便您继续使用功能");
                break;

            case 3:
                TextView locationTitle = (TextView)this.findViewById(R.id.permission_tip_title);
                locationTitle.setText("温馨提示");
                TextView locationContent = (TextView)this.findViewById(R.id.permission_tip_content);
                locationContent.setText("需要访问您的“定位权限”，基于您的位置信息提供打卡水印设置，请开启权限");
                break;

        }
        TextView setButton = (TextView)this.findViewById(R.id.bt_set);
        setButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AllFilesPermissionDialog.onSettingsClicked(AllFilesPermissionDialog.this, it);
            }
        });
        TextView quitButton = (TextView)this.findViewById(R.id.bt_quit);
        quitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AllFilesPermissionDialog.onCancelClicked(AllFilesPermissionDialog.this, it);
            }
        });
    }

    @Override
    public float computeWidthRatio() {
        // Returns the same 0.8 ratio as the other dialogs in this package.
        return 0.8F;
    }

    @NotNull
    public final AllFilesPermissionDialog setConfirmListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.confirmListener = listener;
        // Returns this so that setCancelListener can be chained onto the same call.
        return this;
    }

    @NotNull
    public final AllFilesPermissionDialog setCancelListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cancelListener = listener;
        return this;
    }

    /**
     * The type given here is what initView later reads, unless setPermissionType changes it first.
     */
    public AllFilesPermissionDialog(@NotNull Activity context, int permissionType) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutId = R.layout.dialog_permission_tip;

        this.permissionType = permissionType;
    }

}

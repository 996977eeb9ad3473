/*
 * Shows a dialog that tells the user how to enable a storage, camera, location or microphone
 * permission by hand, and offers a button to this app's system details page. The constructor
 * stores the type and the layout. initView builds a title and a settings-path message from
 * permissionType and the app's name, then wires the two buttons. The settings button opens the app
 * details page whatever the type, and the quit button runs the optional cancel callback; both
 * dismiss the dialog afterwards.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialog;

import base.common.text.util.EncodedTextDecoder;

import com.cyretra.hzlc.driving.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *app 内部需要的权限弹框
 */
public final class AppPermissionDialog extends BaseDialog {

    /**
     * Set once in the constructor and returned by getLayoutId.
     */
    public final int layoutId;

    @Nullable
    public Function0<Unit> cancelListener;

    @Nullable
    public Function0<Unit> confirmListener;

    /**
     * 1 storage, 2 camera, 3 location, 4 microphone, judged by the texts initView shows; other
     * values leave the layout's default title and message.
     */
    public int permissionType = 1;

    public final int getPermissionType() {
        return this.permissionType;
    }

    public final void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    // Opens this app's system details page so the user can grant the permission.
    public static final void onSettingsClicked(AppPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = dialog.getContext2();
        // If getContext2 returns null, the package part of the URI is null; the check below then
        // skips starting the activity, while dismiss still runs.
        intent.setData(Uri.fromParts("package", context == null ? null : context.getPackageName(), null));
        Context startContext = dialog.getContext2();
        if (startContext != null) {
            startContext.startActivity(intent);
        }
        // Dismissed whether or not a settings activity was started.
        dialog.dismiss();
    }

    public static final void onCancelClicked(AppPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The cancel callback runs before dismiss, so it acts while the dialog is still showing.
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
        // Stays null unless both the context and its resources are available; in that case
        // StringBuilder.append writes the literal text null into the message.
        String appName = null;
        Context context;
        Resources resources;
        StringBuilder builder;
        // Each case follows the same pattern: a title, then a message built from a fixed path
        // prefix, the app name and a suffix for that permission. For type 2 and an app named Foo,
        // the message is the prefix, then Foo, then the camera suffix.
        switch (this.permissionType) {
            case 1:
                TextView storageTitle = (TextView)this.findViewById(R.id.permission_tip_title);
                storageTitle.setText("无法使用存储权限");
                TextView storageContent = (TextView)this.findViewById(R.id.permission_tip_content);
                // The builder returned for the fixed path prefix is extended in place by the two
                // appends that follow.
                builder = EncodedTextDecoder.newBuilder("在【设置】>【应用程序】>【");
                context = this.getContext2();
                if (context != null) {
                    resources = context.getResources();
                    if (resources != null) {
                        // The app_name string is read through the current context; a context
                        // without resources keeps appName null.
                        appName = resources.getString(com.umeng.umzid.R.string.app_name);
                    }
                }
                builder.append(appName);
                builder.append("】>【权限】>【存储】中启用照片存储权限");
                storageContent.setText(builder.toString());
                break;
            case 2:
                TextView cameraTitle = (TextView)this.findViewById(R.id.permission_tip_title);
                cameraTitle.setText("无法使用相机权限");
                TextView cameraContent = (TextView)this.findViewById(R.id.permission_tip_content);
                builder = EncodedTextDecoder.newBuilder("在【设置】>【应用程序】>【");
                context = this.getContext2();
                if (context != null) {
                    resources = context.getResources();
                    if (resources != null) {
                        appName = resources.getString(com.umeng.umzid.R.string.app_name);
                    }
                }
                builder.append(appName);
                builder.append("】>【权限】>【相机】中启用相机权限");
                cameraContent.setText(builder.toString());
                break;

            case 3:
                TextView locationTitle = (TextView)this.findViewById(R.id.permission_tip_title);
                locationTitle.setText("无法使用位置权限");
                TextView locationContent = (TextView)this.findViewById(R.id.permission_tip_content);
                builder = EncodedTextDecoder.newBuilder("在【设置】>【应用程序】>【");
                context = this.getContext2();
                if (context != null) {
                    resources = context.getResources();
                    if (resources != null) {
                        appName = resources.getString(com.umeng.umzid.R.string.app_name);
                    }
                }
                builder.append(appName);
                builder.append("】>【权限】>【位置】中启用位置权限");
                locationContent.setText(builder.toString());
                break;
            case 4:
                TextView microphoneTitle = (TextView)this.findViewById(R.id.permission_tip_title);
                microphoneTitle.setText("无法使用麦克风权限");
                TextView microphoneContent = (TextView)this.findViewById(R.id.permission_tip_content);
                builder = EncodedTextDecoder.newBuilder("在【设置】>【应用程序】>【");
                context = this.getContext2();
                if (context != null) {
                    resources = context.getResources();
                    if (resources != null) {
                        appName = resources.getString(com.umeng.umzid.R.string.app_name);
                    }
                }
                builder.append(appName);
                builder.append("】>【权限】>【位置】中启用麦克风权限");
                microphoneContent.setText(builder.toString());
                break;
        }

        // The buttons are wired the same way for every type, including values that match no case.
        TextView setButton = (TextView)this.findViewById(R.id.bt_set);
        setButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AppPermissionDialog.onSettingsClicked(AppPermissionDialog.this, it);
            }
        });
        TextView quitButton = (TextView)this.findViewById(R.id.bt_quit);
        quitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AppPermissionDialog.onCancelClicked(AppPermissionDialog.this, it);
            }
        });
    }

    @Override
    public float computeWidthRatio() {
        // Returns the same 0.8 ratio as the sibling dialogs.
        return 0.8F;
    }

    @NotNull
    public final AppPermissionDialog setConfirmListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.confirmListener = listener;
        // Returns this so that setCancelListener can be chained onto the same call.
        return this;
    }

    @NotNull
    public final AppPermissionDialog setCancelListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cancelListener = listener;
        return this;
    }

    /**
     * initView reads the type passed here, so it must be set, or changed with setPermissionType,
     * before initView runs.
     */
    public AppPermissionDialog(@NotNull Activity context, int permissionType) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.layoutId = R.layout.dialog_permission_tip;
        this.permissionType = permissionType;
    }
}

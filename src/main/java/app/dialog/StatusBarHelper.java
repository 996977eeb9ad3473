/*
 * Singleton of status bar helpers. Two of them pass the activity and a top view to
 * ImmersiveHelper.INSTANCE.y, and applyStatusBarMode then also passes the dark-font flag to its d
 * method. setStatusBarColor uses the ImmersionBar builder instead.
 */
package app.dialog;

import androidx.annotation.ColorRes;

import android.app.Activity;
import android.view.View;

import app.permission.notice.ImmersiveHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StatusBarHelper {

    @NotNull
    public static final StatusBarHelper INSTANCE = new StatusBarHelper();

    public final void setStatusBarPadding(@NotNull Activity activity, @NotNull View top) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(top, "top");
        ImmersiveHelper.INSTANCE.y(activity, top);
    }

    public final void applyStatusBarMode(@NotNull Activity activity, @NotNull View top, boolean darkFont) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(top, "top");
        // y runs before d, with the same activity.
        ImmersiveHelper.INSTANCE.y(activity, top);
        ImmersiveHelper.INSTANCE.d(activity, darkFont);
    }

    public final void setStatusBarColor(@NotNull Activity activity, @ColorRes int color) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Dark status bar text is always on here; color is a color resource id, as @ColorRes
        // marks, and init applies the settings to the activity.
        com.gyf.immersionbar.ImmersionBar.with(activity).statusBarDarkFont(true).statusBarColor(color).init();
    }
}

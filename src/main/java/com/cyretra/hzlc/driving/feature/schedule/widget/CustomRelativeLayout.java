/*
 * Removes the bottom system-window inset when it exactly equals the platform navigation bar
 * height, so children are not padded above that bar. Each constructor reads the height once. Both
 * inset paths, the Rect-based fitSystemWindows and the WindowInsets callback, compare against it.
 */
package com.cyretra.hzlc.driving.feature.schedule.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class CustomRelativeLayout extends RelativeLayout {
    public int barHeight = 0;

    public CustomRelativeLayout(Context context) {
        super(context);
        barHeight = getBarHeight();
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = getBarHeight();
    }

    // 获取虚拟按键的高度
    private int getBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name; an id of 0 means it was not found. Then barHeight
        // stays 0 and both overrides pass insets through unchanged.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method m = c.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(c, "qemu.hw.mainkeys");
                // 查询结果不参与计算，此分支始终返回 0
                if (!"1".equals(navBarOverride)) {
                    "0".equals(navBarOverride);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // Only an exact match is cleared; a bottom inset of any other size is kept.
        if (barHeight > 0 && insets.bottom == barHeight) {
            insets.bottom = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    @RequiresApi(api = 20)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int bottom = insets.getSystemWindowInsetBottom();
        if (barHeight > 0 && insets.getSystemWindowInsetBottom() == barHeight) {
            bottom = 0;
        }
        // Left, top and right insets go on unchanged; only the bottom may be zeroed.
        return super.onApplyWindowInsets(
                insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), bottom));
    }
}

/*
 * Holds the activity's flash mode as an observable value. Each setFlashMode call stores the new
 * value and then runs afterChange, which swaps the light icon to match, so the icon follows the
 * mode without separate view code.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import android.widget.ImageView;

import com.cyretra.hzlc.driving.R;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class FlashModeObserver extends ObservableProperty {
    public final TranslateNewActivity activity;

    public FlashModeObserver(Object initialValue, TranslateNewActivity activity) {
        super(initialValue);
        this.activity = activity;
    }

    // Updates the flash icon whenever the flash mode changes
    @Override
    public void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
        // The delegate stores the mode as a boxed Integer. 1 shows the lit icon, and every other
        // value, including the initial 2, shows the closed icon.
        int newMode = ((Number) newValue).intValue();
        ((ImageView)this.activity._$_findCachedViewById(R.id.translate_iv_cameta_light)).setImageResource(newMode == 1 ? R.mipmap.ic_camera_light : R.mipmap.ic_camera_light_close);
    }
}

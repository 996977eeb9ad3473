/*
 * A Robolectric shadow for the framework's context class that answers getDisplay() with the
 * default display.
 */
package com.cyretra.hzlc.driving.scan;

import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;

/**
 * Test environment: Robolectric does not mark the configuration context that AppCompat wraps an
 * activity in as tied to a display, so Activity.getDisplay() throws here although it answers on a
 * phone. This shadow answers with the default display as the phone does.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowDisplayContext extends ShadowContextImpl {
    @Implementation
    protected Display getDisplay() {
        // Every context shadowed this way gets the same default display.
        return ShadowDisplay.getDefaultDisplay();
    }
}

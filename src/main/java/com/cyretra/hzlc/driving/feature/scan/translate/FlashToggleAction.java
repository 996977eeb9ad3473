/*
 * Flips the activity's flash setting when invoked, as the callback onFlashClick passes to
 * loadInter. It then pushes the new mode to the capture use case if one is bound.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import androidx.camera.core.ImageCapture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlashToggleAction extends Lambda implements Function0 {
    public final TranslateNewActivity activity;

    public FlashToggleAction(TranslateNewActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void toggleFlash() {
        int currentMode = this.activity.getFlashMode();
        TranslateNewActivity translateNewActivity;
        int newMode;
        // Only 2 leads to 1, and any other value, including 1 or 0, becomes 2. Example: starting
        // from 2, successive taps give 1, 2, 1.
        if (currentMode == 2) {
            translateNewActivity = this.activity;
            newMode = 1;
        } else {
            translateNewActivity = this.activity;
            newMode = 2;
        }

        // The delegate setter also refreshes the light icon through FlashModeObserver.
        translateNewActivity.setFlashMode(newMode);
        ImageCapture capture = this.activity.imageCapture;
        // Before bindUseCases runs there is no capture use case; its builder reads getFlashMode at
        // that point, so a choice made earlier still applies.
        if (capture != null) {
            capture.setFlashMode(this.activity.getFlashMode());
        }

    }

    @Override
    public Object invoke() {
        this.toggleFlash();
        return Unit.INSTANCE;
    }
}

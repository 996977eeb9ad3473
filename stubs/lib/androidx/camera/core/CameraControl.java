/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/** Torch and focus: the stand-in camera has neither, so each request just completes. */
public final class CameraControl {
    public ListenableFuture<Void> enableTorch(boolean torch) {
        ResolvableFuture<Void> done = ResolvableFuture.create();
        done.set(null);
        return done;
    }

    /**
     * The future's type is Void here, but CameraX gives a FocusMeteringResult.
     */
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        ResolvableFuture<Void> done = ResolvableFuture.create();
        done.set(null);
        return done;
    }
}

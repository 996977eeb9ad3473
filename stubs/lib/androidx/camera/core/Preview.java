/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

/** Shows the camera's scene on the surface provider (a PreviewView). */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;
    private boolean bound;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        show();
    }

    @Override
    void onBind() {
        bound = true;
        show();
    }

    @Override
    void onUnbind() {
        bound = false;
    }

    /**
     * One still frame per bind or provider change, not CameraX's continuous stream.
     */
    private void show() {
        if (bound && surfaceProvider != null) {
            surfaceProvider.onFrame(CameraDevice.capture());
        }
    }

    public static final class Builder {

        public Builder setTargetAspectRatio(int ratio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Preview build() {
            Preview preview = new Preview();
            return preview;
        }
    }
}

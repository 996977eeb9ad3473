/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

/** A use case bound to the camera. */
public abstract class UseCase {
    void onBind() {
    }

    void onUnbind() {
    }

    public void setTargetRotation(int rotation) {
    }
}

/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

/** Lets the camera provider bind and unbind use cases. */
public final class UseCaseBinder {
    private UseCaseBinder() {
    }

    public static void bind(UseCase useCase) {
        useCase.onBind();
    }

    public static void unbind(UseCase useCase) {
        useCase.onUnbind();
    }
}

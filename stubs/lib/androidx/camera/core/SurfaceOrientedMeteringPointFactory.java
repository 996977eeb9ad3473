/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

/** Makes metering points; the stand-in camera has no focus, so a point carries nothing. */
public class SurfaceOrientedMeteringPointFactory {
    public SurfaceOrientedMeteringPointFactory(float width, float height) {
    }

    /**
     * Ignores x and y; CameraX maps them to a normalized point on the surface.
     */
    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}

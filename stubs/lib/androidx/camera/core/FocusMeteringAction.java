/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    public static final class Builder {
        /**
         * Every argument is ignored, while CameraX stores the points, flags and auto-cancel
         * duration.
         */
        public Builder(MeteringPoint point) {
        }

        public Builder addPoint(MeteringPoint point, int flags) {
            return this;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}

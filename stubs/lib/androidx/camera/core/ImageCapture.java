/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/** Takes a picture: writes the camera's scene to the output file. */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private int flashMode = FLASH_MODE_OFF;
    private boolean bound;

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    @Override
    void onBind() {
        bound = true;
    }

    @Override
    void onUnbind() {
        bound = false;
    }

    /**
     * The flash mode is never read, so every picture comes out the same whatever flash mode is
     * set, whereas CameraX fires or skips the flash according to that mode.
     */
    public void takePicture(final OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (!bound) {
                callback.onError(new ImageCaptureException("Camera is closed.", null));
                return;
            }
            Bitmap scene = CameraDevice.capture();
            if (options.metadata != null && options.metadata.isReversedHorizontal()) {
                Matrix m = new Matrix();
                m.setScale(-1f, 1f);
                scene = Bitmap.createBitmap(scene, 0, 0, scene.getWidth(), scene.getHeight(), m, false);
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                String name = options.file.getName().toLowerCase();
                scene.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
            } catch (Exception e) {
                callback.onError(new ImageCaptureException("Cannot save capture result to specified location", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata;

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;

        /**
         * Ignored here; in CameraX the mode chooses between image quality and capture latency.
         */
        public Builder setCaptureMode(int mode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        /**
         * Ignored here, like the resolution and aspect-ratio setters below; CameraX uses them to
         * pick and orient the output.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetAspectRatio(int ratio) {
            return this;
        }

        public ImageCapture build() {
            ImageCapture capture = new ImageCapture();
            capture.flashMode = flashMode;
            return capture;
        }
    }
}

/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Hands the camera's frames to the analyzer, one at a time: the next frame follows
 * FRAME_INTERVAL_MS after the analyzer closes the previous one (keep-only-latest).
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    static final long FRAME_INTERVAL_MS = 250;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Executor executor;
    private Analyzer analyzer;
    private boolean bound;
    private boolean frameOut;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        deliver();
    }

    @Override
    void onBind() {
        bound = true;
        deliver();
    }

    @Override
    void onUnbind() {
        bound = false;
    }

    private void deliver() {
        if (!bound || analyzer == null || executor == null || frameOut) {
            return;
        }
        frameOut = true;
        // Each frame re-reads the same file, so one still scene repeats instead of a live stream.
        Bitmap scene = CameraDevice.capture();
        final ImageProxy frame = new ImageProxy(CameraDevice.luminance(scene), scene.getWidth(), scene.getHeight(),
                () -> handler.postDelayed(() -> {
                    frameOut = false;
                    deliver();
                }, FRAME_INTERVAL_MS));
        final Analyzer target = analyzer;
        executor.execute(() -> target.analyze(frame));
    }

    /**
     * Every setting is ignored, so frames keep the file's size, while CameraX applies the target
     * resolution, aspect ratio and rotation.
     */
    public static final class Builder {

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setTargetAspectRatio(int ratio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public ImageAnalysis build() {
            ImageAnalysis analysis = new ImageAnalysis();
            return analysis;
        }
    }
}

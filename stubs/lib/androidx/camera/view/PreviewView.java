/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

/** Shows the preview frames of the stand-in camera. */
public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes finished Bitmaps; CameraX's provider instead supplies a Surface for each surface
     * request.
     */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return (Bitmap frame) -> post(() -> frameView.setImageBitmap(frame));
    }
}

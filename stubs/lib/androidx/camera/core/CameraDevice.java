/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/**
 * The stand-in camera: reads the picture the setting names. Without the setting, or when the file
 * can't be read, the camera sees a plain grey scene.
 */
public final class CameraDevice {
    public static final String SETTING = "app.camera.image";

    private CameraDevice() {
    }

    public static String imagePath() {
        return System.getProperty(SETTING);
    }

    /** The current scene as a bitmap. */
    public static Bitmap capture() {
        String path = imagePath();
        Bitmap bitmap = null;
        if (path != null) {
            try {
                byte[] data = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (java.io.IOException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        return bitmap;
    }

    /** Luminance (the Y plane) of a bitmap, one byte a pixel, row after row. */
    public static byte[] luminance(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Rows are packed at exactly the width, while real camera Y planes may have a row stride
        // wider than the image.
        byte[] y = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            y[i] = (byte) ((Color.red(p) * 77 + Color.green(p) * 150 + Color.blue(p) * 29) >> 8);
        }
        return y;
    }
}

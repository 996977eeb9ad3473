/*
 * Stand-in for ML Kit barcode scanning (its decoder is native and does not load here): the frame
 * is handed to ZXing (served) and the answer comes back as Barcode values.
 */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Image;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** A picture to scan, kept as its luminance. */
public class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;
    /**
     * Only stored and returned. The pixels are never rotated by it, while ML Kit takes rotation
     * into account when scanning.
     */
    private final int rotationDegrees;

    private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Reads plane 0 as luminance, so only YUV_420_888 frames come out right. ML Kit also accepts
     * JPEG media images.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        int w = image.getWidth();
        int h = image.getHeight();
        int stride = y.getRowStride();
        byte[] data = new byte[w * h];
        for (int row = 0; row < h; row++) {
            buffer.position(row * stride);
            buffer.get(data, row * w, w);
        }
        return new InputImage(data, w, h, rotationDegrees);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[i] = (byte) ((Color.red(p) * 77 + Color.green(p) * 150 + Color.blue(p) * 29) >> 8);
        }
        return new InputImage(data, w, h, rotationDegrees);
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(new java.io.BufferedInputStream(in));
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return fromBitmap(bitmap, 0);
        }
    }

    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}

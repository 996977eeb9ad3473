/*
 * Writes the PNG pictures the scan tests feed in and prepares storage access and the camera's
 * picture source. Every helper is static, and picture() and blank() overwrite an existing file of
 * the same name.
 */
package com.cyretra.hzlc.driving.scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Pictures the stand-in camera sees (codes drawn by ZXing). */
final class ScanTestSupport {
    private ScanTestSupport() {
    }

    /**
     * Writes a 600x800 white picture with the code drawn in the middle, where the scan frame
     * of a phone-sized screen lies.
     */
    static File picture(File dir, String name, BarcodeFormat format, String content) throws Exception {
        // QR codes are drawn 240x240; other formats get a wide 300x120 area.
        boolean square = format == BarcodeFormat.QR_CODE;
        int w = square ? 240 : 300;
        int h = square ? 240 : 120;
        // The drawing below uses the matrix's own width and height, not the requested w and h.
        BitMatrix m = new MultiFormatWriter().encode(content, format, w, h);
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 800);
        // Centres the code horizontally and places it at a fixed height. A 240-wide QR code starts
        // at x0 = (600 - 240) / 2 = 180 and at y0 = 220, so it covers rows 220 to 459.
        int x0 = (600 - m.getWidth()) / 2;
        int y0 = square ? 220 : 300;
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    // Set modules become black (RGB 0) on the white background filled above.
                    img.setRGB(x0 + x, y0 + y, 0);
                }
            }
        }
        g.dispose();
        File file = new File(dir, name);
        ImageIO.write(img, "png", file);
        return file;
    }

    /** A picture without any code. */
    static File blank(File dir) throws Exception {
        // A freshly created TYPE_INT_RGB image has every pixel zero, so the file is all black with
        // no code in it.
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        File file = new File(dir, "blank.png");
        ImageIO.write(img, "png", file);
        return file;
    }

    /** The user has given the app access to all files (Android 11+), as the scan screens ask. */
    static void allowAllFiles(File storage) {
        // The folder becomes the external storage directory and is also registered as an external
        // dir.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(storage.getAbsolutePath());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
        // Marks OPSTR_MANAGE_EXTERNAL_STORAGE as allowed for this app's uid and package.
        org.robolectric.Shadows.shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Points the stand-in camera at a picture. */
    static void aimCamera(File picture) {
        // The path goes into a JVM-wide system property, so it stays set for later tests in the
        // same JVM until overwritten.
        System.setProperty("app.camera.image", picture.getAbsolutePath());
    }
}

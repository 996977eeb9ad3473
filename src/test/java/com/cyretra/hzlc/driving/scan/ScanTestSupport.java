package com.cyretra.hzlc.driving.scan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.cyretra.hzlc.driving.AppTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Pictures the stand-in camera sees (codes drawn by ZXing) and a device media store holding them. */
final class ScanTestSupport {
    private ScanTestSupport() {
    }

    /**
     * Writes a 600x800 white picture with the code drawn in the middle, where the scan frame
     * of a phone-sized screen lies.
     */
    static File picture(File dir, String name, BarcodeFormat format, String content) throws Exception {
        boolean square = format == BarcodeFormat.QR_CODE;
        int w = square ? 240 : 300;
        int h = square ? 240 : 120;
        BitMatrix m = new MultiFormatWriter().encode(content, format, w, h);
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 800);
        int x0 = (600 - m.getWidth()) / 2;
        int y0 = square ? 220 : 300;
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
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
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        File file = new File(dir, "blank.png");
        ImageIO.write(img, "png", file);
        return file;
    }

    /** The user has given the app access to all files (Android 11+), as the scan screens ask. */
    static void allowAllFiles(File storage) {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(storage.getAbsolutePath());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
        org.robolectric.Shadows.shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Points the stand-in camera at a picture. */
    static void aimCamera(File picture) {
        System.setProperty("app.camera.image", picture.getAbsolutePath());
    }

    /** Runs the looper until {@code from} starts an activity of the given type (the analysis runs on its own thread). */
    static <T extends Activity> T awaitStart(Activity from, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            AppTest.idle(50);
            Thread.sleep(20);
        }
        return AppTest.follow(from, type);
    }

    /** Runs the looper (and the app's background work) until the condition holds. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            AppTest.idle(50);
            Thread.sleep(20);
        }
    }

    /** The device's media store: lists the pictures added to it and opens them. */
    public static final class MediaStoreProvider extends ContentProvider {
        static final List<File> IMAGES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < IMAGES.size(); i++) {
                File f = IMAGES.get(i);
                cursor.addRow(new Object[]{i + 1, f.getAbsolutePath(), f.lastModified() / 1000, f.length(), 600, 800, "image/png", f.getName()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            int index = Integer.parseInt(uri.getLastPathSegment()) - 1;
            return ParcelFileDescriptor.open(IMAGES.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

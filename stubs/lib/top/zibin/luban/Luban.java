/*
 * Stand-in for Luban (top.zibin.luban, not served): downscales a picture larger than ignoreBy KB
 * (halving its sides until it fits) into the app's cache and reports the file on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

public final class Luban {
    private final Context context;
    private String path;
    private int ignoreKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /**
     * Only the last path is kept, whereas Luban's load adds each path it is given and compresses
     * them all.
     */
    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        // Compression is posted to the main looper, so it runs on the main thread; Luban
        // compresses on a background thread and only reports on the main thread.
        main.post(() -> {
            try {
                File out = compress(context, new File(path), ignoreKb * 1024L, 0, 0);
                main.post(() -> listener.onSuccess(out));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    /** The picture itself when small enough, else a JPEG copy halved until under maxBytes and the side limits. */
    public static File compress(Context context, File source, long maxBytes, int maxWidth, int maxHeight) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        boolean sidesFit = (maxWidth <= 0 || bounds.outWidth <= maxWidth) && (maxHeight <= 0 || bounds.outHeight <= maxHeight);
        if (source.length() <= maxBytes && sidesFit) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture: " + source);
        }
        File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        while (true) {
            try (FileOutputStream o = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, o);
            }
            boolean fits = (maxWidth <= 0 || bitmap.getWidth() <= maxWidth) && (maxHeight <= 0 || bitmap.getHeight() <= maxHeight);
            if ((out.length() <= maxBytes && fits) || bitmap.getWidth() <= 16 || bitmap.getHeight() <= 16) {
                return out;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        }
    }
}

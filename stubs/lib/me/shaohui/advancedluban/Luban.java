/*
 * Stand-in for AdvancedLuban (me.shaohui.advancedluban, not served): downscales a picture to a
 * maximum size (KB) and maximum sides, reporting the file on the main thread.
 */
package me.shaohui.advancedluban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public final class Luban {
    private final Context context;
    private final File file;
    private int maxSizeKb;
    private int maxWidth;
    private int maxHeight;

    private Luban(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    public Luban setMaxSize(int kb) {
        maxSizeKb = kb;
        return this;
    }

    public Luban setMaxWidth(int px) {
        maxWidth = px;
        return this;
    }

    public Luban setMaxHeight(int px) {
        maxHeight = px;
        return this;
    }

    public void launch(OnCompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        // Compresses on the main thread, unlike AdvancedLuban, which does the work in the
        // background.
        main.post(() -> {
            try {
                long max = maxSizeKb > 0 ? maxSizeKb * 1024L : Long.MAX_VALUE;
                File out = top.zibin.luban.Luban.compress(context, file, max, maxWidth, maxHeight);
                main.post(() -> listener.onSuccess(out));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        });
    }
}

/*
 * Copies a file between two paths in 1024-byte chunks and reads the device screen width in pixels,
 * both through one shared instance.
 */
package app.media.scan;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileUtil {
    @NotNull
    public static final FileUtil INSTANCE = new FileUtil();

    /**
     * 复制文件
     *
     * @param oldPath 源路径
     * @param newPath 目的路径
     * @return 返回成功：0，失败：-1
     */

    public final int copyFile(@Nullable String oldPath, @Nullable String newPath) {
        int result = 0;
        try {
            InputStream inputStream = new FileInputStream(oldPath);//输入流
            OutputStream outputStream = new FileOutputStream(newPath);//输出流
            byte[] buffer = new byte[1024];
            int len;
            // Each pass writes only the len bytes just read, so a short final chunk is copied
            // exactly; read returns -1 at end of file, which ends the loop.
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            inputStream.close();
            outputStream.close();//关闭流
        } catch (Exception e) {
            // Any exception, such as a missing source, an unwritable target or a null path, is
            // turned into -1 instead of being thrown.
            return -1;
        }
        return result;
    }

    public final int getScreenWidth() {
        // Resources.getSystem() needs no Context, so this can be called from anywhere.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

/*
 * Loads an album image into this ImageView with Glide, passing content, file and http(s) paths as
 * a Uri and other paths as a File; null or blank paths leave the view untouched.
 */
package app.util2

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * 显示相册图片，兼容 content://、file、http 和本地文件路径。
 */
fun ImageView.loadAlbumPath(path: String?) {
    if (path.isNullOrBlank()) return
    val model: Any = when {
        path.startsWith("content://") || path.startsWith("file://") || path.startsWith("http://") || path.startsWith("https://") -> Uri.parse(path)
        else -> File(path)
    }
    Glide.with(this).load(model).into(this)
}

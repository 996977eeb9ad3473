/*
 * Files go in the app's external files directory, or in the internal filesDir when external
 * storage is unavailable.
 */
package app.permission.notice

import android.content.Context
import java.io.File

/**
 * 应用私有目录下的文件读写。
 */
object FileUtils {
    /**
     * mkdirs runs on every call, so the directory exists before any write.
     */
    private fun dir(context: Context): File = (context.getExternalFilesDir(null) ?: context.filesDir).apply { mkdirs() }

    /** A file of that name in the app's own files directory (not created). */
    @JvmStatic
    fun getSaveFile(context: Context, name: String): File = File(dir(context), name)

    /**
     * Reads the whole file into memory; a missing file throws.
     */
    @JvmStatic
    fun readFileByBytes(path: String): ByteArray = File(path).readBytes()

    /** Writes the text to <name>.txt in the app's files directory and returns its path. */
    @JvmStatic
    fun writeTxtToFile(context: Context, name: Long, content: String?): String =
        getSaveFile(context, "$name.txt").apply { writeText(content ?: "") }.absolutePath
}

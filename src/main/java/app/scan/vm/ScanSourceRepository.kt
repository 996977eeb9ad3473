/*
 * resolve queries MediaStore for file paths, reading only the DATA column sorted by DATE_ADDED
 * descending. Null paths are skipped, and a null cursor or an empty result gives EmptySource
 * rather than an empty PathSource.
 */
package app.scan.vm

import android.content.ContentResolver
import android.provider.MediaStore

/**
 * Lists the pictures of the device's media store, newest first.
 */
class ScanSourceRepository {
    fun resolve(resolver: ContentResolver): ScanSource {
        val paths = ArrayList<String>()
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks the DATA
        // column.
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                cursor.getString(column)?.let { paths.add(it) }
            }
        }
        return if (paths.isEmpty()) ScanSource.EmptySource.INSTANCE else ScanSource.PathSource(paths)
    }
}

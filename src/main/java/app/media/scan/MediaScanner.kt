package app.media.scan

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaScanner {
    /**
     * Класс для отслеживания всех типов медиа
     */
    inner class AllMediaWithProgressJob internal constructor(
        private val mediaTypes: Set<MediaType>,
        private val allMedia: MutableList<MediaFile>,
        private val sources: Set<Source>,
        private val minSize: Long,
        private val maxSize: Long,
        private val progressCallback: (ScanProgress) -> Unit,
        private val documentTypes: Set<DocumentType>
    ) {
        /**
         * The scan runs on the IO dispatcher and appends to allMedia from there; the returned Job
         * lets the caller cancel it.
         */
        fun start(scope: CoroutineScope): Job {
            return scope.launch(Dispatchers.IO) {
                for (mediaType in mediaTypes) {
                    // Checked only before each media type, so results for the types already
                    // scanned stay in allMedia.
                    if (!running) break

                    when (mediaType) {
                        MediaType.IMAGE -> {
                            val images = queryMediaBySource(sources, minSize, maxSize, progressCallback)
                            allMedia.addAll(images)
                        }
                        MediaType.VIDEO -> {
                            val videos = queryMediaRange(minSize, maxSize, progressCallback)
                            allMedia.addAll(videos)
                        }
                        MediaType.AUDIO -> {
                            val audio = queryMedia(minSize, maxSize, progressCallback)
                            allMedia.addAll(audio)
                        }
                        MediaType.DOCUMENT -> {
                            val documents = queryDocuments(documentTypes, progressCallback)
                            allMedia.addAll(documents)
                        }
                    }
                }
            }
        }
    }

    inner class AudioScanner internal constructor(
        private val minSize: Long,
        private val maxSize: Long,
        private val progressCallback: (ScanProgress) -> Unit
    ) {
        suspend fun scan(): List<MediaFile> {
            val audioList = mutableListOf<MediaFile>()
            var currentCount = 0
            var totalCount = 0

            try {
                val projection: Array<String?> =
                    arrayOf<String?>(
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.DATE_MODIFIED,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.MIME_TYPE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM
                    )

                // Both bounds are inclusive, and the values are passed as bound arguments. If
                // minSize exceeds maxSize, no rows match.
                val selection: String = "${MediaStore.Audio.Media.SIZE} >= ? AND ${MediaStore.Audio.Media.SIZE} <= ?"
                val selectionArgs: Array<String?> =
                    arrayOf<String?>(minSize.toString(), maxSize.toString())
                // Newest first.
                val sortOrder: String =
                    MediaStore.Audio.Media.DATE_MODIFIED + " DESC"

                // A null cursor leaves the list empty and never calls the callback; use closes the
                // cursor on every exit.
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                    sortOrder
                )?.use { cursor ->
                    totalCount = cursor.count
                    val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val nameColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                    val dateColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
                    val sizeColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                    val durationColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                    val pathColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                    val mimeColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                    val artistColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                    val albumColumn: Int =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)

                    while (cursor.moveToNext()) {
                        // Checked once per row; clearing running stops reading and returns the
                        // files collected so far.
                        if (!running) break

                        // Incremented before the callback, so the first update reports 1 of
                        // totalCount.
                        currentCount++

                        val id: Long = cursor.getLong(idColumn)
                        // Name, path and MIME type are read as non-null, so a null in any of them
                        // throws and ends the scan through the catch below.
                        val name: String = cursor.getString(nameColumn)
                        // MediaStore stores DATE_MODIFIED in seconds, so it is scaled to
                        // milliseconds, e.g. 1,000 s becomes 1,000,000 ms.
                        val dateModified: Long = cursor.getLong(dateColumn) * 1000
                        val size: Long = cursor.getLong(sizeColumn)
                        val duration: Long = cursor.getLong(durationColumn)
                        val path: String = cursor.getString(pathColumn)
                        val mimeType: String = cursor.getString(mimeColumn)
                        val artist: String? = cursor.getString(artistColumn)
                        val album: String? = cursor.getString(albumColumn)

                        val contentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id
                        )

                        audioList.add(
                            MediaFile(
                                id = id,
                                name = name,
                                path = path,
                                uri = contentUri,
                                dateModified = dateModified,
                                size = size,
                                duration = duration,
                                mimeType = mimeType,
                                mediaType = MediaType.AUDIO,
                                source = detectSource(path),
                                artist = artist,
                                album = album
                            )
                        )

                        // Обновляем прогресс на главном потоке после каждого файла
                        withContext(Dispatchers.Main) {
                            // This switches to the main thread once per row, so the callback may
                            // touch UI.
                            progressCallback(ScanProgress(currentCount, totalCount))
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates; the general Exception catch
                // below would otherwise swallow it, since CancellationException is itself an
                // Exception.
                throw e
            } catch (e: Exception) {
                // Any other failure is only logged, and the files read before it are still
                // returned.
                e.printStackTrace()
            }

            return audioList
        }
    }
}

/*
 * Queries the Android MediaStore for images, videos, audio and office or PDF documents. It turns
 * each cursor row into a MediaFile and labels the row with a source, chosen by matching its file
 * path against fixed folder fragments. getAllMediaWithProgress runs the four kinds one after
 * another, filters them by source and modification time, and hands the collected list to
 * onComplete. AllMediaWithProgressJob runs the same queries in a launched coroutine and filters by
 * size instead. The private isRunning flag is shared by every entry point, and each query reports
 * ScanProgress from zero with its own row total, so progress restarts for every media kind.
 */
package app.media.scan

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Holds the Context only to reach its contentResolver. The scanner also keeps the mutable
 * isRunning flag, so one instance should be shared by everything that must see the same running
 * state.
 */
class MediaScanner(private val context: Context) {
    
    /**
     * Lookup tables used by detectSource, by DocumentType.fromMimeType and by queryDocuments.
     * Matching against the path lists is done after lowercasing both sides.
     */
    companion object {
        /**
         * Path fragments for the first source checked. Because the check lowercases, entries that
         * differ only in case match the same paths.
         */
        private val wechatPaths = listOf(
            "/Tencent/WeiXin/",
            "/WeiXin/",
            "/weixin/"
        )
        
        /**
         * Checked after the first list. A path that matches both lists is labelled with the first
         * source.
         */
        private val qqPaths = listOf(
            "/Tencent/QQ_Images/",
            "/Tencent/QQfile_recv/",
            "/Pictures/QQ/",
            "/tencent/qq"
        )
        
        /**
         * Checked last, so a path under a messaging folder that also contains /Pictures/ never
         * becomes GALLERY.
         */
        private val galleryPaths = listOf(
            "/DCIM/",
            "/Pictures/",
            "/Camera/"
        )
        
        private val excludedPaths = listOf(
            "/Android/data",
            "/Android/obb",
            "/.thumbnails",
            "/.cache"
        )
        
        /**
         * MIME sets per document kind. Each pairs the legacy binary type with the OpenXML type,
         * except PDF, which has one.
         */
        private val wordMimeTypes = setOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        
        private val excelMimeTypes = setOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        
        private val pptMimeTypes = setOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
        
        private val pdfMimeTypes = setOf(
            "application/pdf"
        )
        
        /**
         * Union of the seven document MIME types. It is the default when no document kind is
         * requested, and the base that queryDocuments intersects with.
         */
        private val allDocumentMimeTypes = wordMimeTypes + excelMimeTypes + pptMimeTypes + pdfMimeTypes
    }
    
    enum class MediaType {
        IMAGE, VIDEO, AUDIO, DOCUMENT
    }
    
    enum class Source {
        WECHAT, QQ, GALLERY, OTHER
    }
    
    enum class DocumentType {
        WORD, EXCEL, PPT, PDF;
        
        companion object {
            /**
             * Exact, case-sensitive lookup against the companion sets. Any MIME string outside the
             * seven known ones gives null, and queryDocuments then skips that row.
             */
            fun fromMimeType(mimeType: String): DocumentType? {
                return when {
                    wordMimeTypes.contains(mimeType) -> WORD
                    excelMimeTypes.contains(mimeType) -> EXCEL
                    pptMimeTypes.contains(mimeType) -> PPT
                    pdfMimeTypes.contains(mimeType) -> PDF
                    else -> null
                }
            }
        }
    }
    
    /**
     * One scanned item. date is in milliseconds since the epoch, and uri is the collection URI
     * with the row id appended. width, height and duration stay 0 unless a query fills them, which
     * only AudioScanner does, for duration.
     */
    data class MediaFile(
        val id: Long,
        val name: String,
        val path: String,
        val uri: Uri,
        val date: Long,
        val size: Long,
        val width: Int = 0,
        val height: Int = 0,
        val duration: Long = 0,
        val mimeType: String,
        val mediaType: MediaType,
        val source: Source,
        val artist: String? = null,
        val album: String? = null,
        val documentType: DocumentType? = null,
        var isselector: Boolean? = false
    )
    
    /**
     * A snapshot passed to progress callbacks. totalCount is the cursor row count of the current
     * query, not of the whole scan.
     */
    data class ScanProgress(
        val scannedCount: Int,
        val totalCount: Int
    ) {
        /**
         * Integer percent, truncated. For example, 3 of 8 gives 0.375 × 100 = 37.5, which becomes
         * 37. A zero total gives 0 rather than dividing by zero.
         */
        val percent: Int = if (totalCount > 0) ((scannedCount.toFloat() / totalCount) * 100).toInt() else 0
    }
    
    /**
     * Scans the requested kinds in a fixed order: images, videos, audio, documents. An empty
     * allowedTypes means all four. minDate and maxDate are inclusive millisecond bounds. Progress
     * for each kind is delivered through onProgress, and the accumulated list always reaches
     * onComplete.
     */
    suspend fun getAllMediaWithProgress(
        allowedTypes: Set<MediaType>,
        allowedDocTypes: Set<DocumentType> = emptySet(),
        allowedSources: Set<Source>,
        minDate: Long = 0L,
        maxDate: Long = Long.MAX_VALUE,
        onProgress: (ScanProgress) -> Unit,
        onComplete: (List<MediaFile>) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Refuses a second concurrent scan on the same instance. It reports through onError and
        // never calls onComplete in this case.
        if (isRunning) {
            onError(IllegalStateException("Scanner is already running"))
            return
        }
        
        // Declared outside the try so that finally can deliver whatever was gathered before a
        // failure or cancellation.
        val results = mutableListOf<MediaFile>()
        
        try {
            isRunning = true
            
            // coroutineScope makes every child finish before the try ends. The four blocks run
            // sequentially, not in parallel.
            coroutineScope {
                if (allowedTypes.isEmpty() || allowedTypes.contains(MediaType.IMAGE)) {
                    val images = queryMedia(minDate, maxDate, onProgress)
                    // queryMedia labels every image with a source. The allowedSources filter is
                    // applied here, after the query.
                    results.addAll(images.filter { it.source in allowedSources })
                }
                
                if (allowedTypes.isEmpty() || allowedTypes.contains(MediaType.VIDEO)) {
                    val videos = queryMediaBySource(allowedSources, minDate, maxDate, onProgress)
                    results.addAll(videos.filter { it.source in allowedSources })
                }
                
                if (allowedTypes.isEmpty() || allowedTypes.contains(MediaType.AUDIO)) {
                    // Audio is fetched unbounded by size and date. AudioScanner.scan does not
                    // switch dispatchers for its query itself, so it is wrapped in IO here.
                    // Because isRunning is already true, the scanner leaves the flag set when it
                    // returns.
                    val audio = withContext(Dispatchers.IO) { AudioScanner(0L, Long.MAX_VALUE, onProgress).scan() }
                    // The audio and document queries take no date range, so the inclusive date
                    // filter is applied here instead.
                    results.addAll(audio.filter { it.source in allowedSources && it.date in minDate..maxDate })
                }
                
                if (allowedTypes.isEmpty() || allowedTypes.contains(MediaType.DOCUMENT)) {
                    // An empty allowedDocTypes includes every document kind.
                    val documents = queryDocuments(allowedDocTypes, onProgress)
                    results.addAll(documents.filter { it.source in allowedSources && it.date in minDate..maxDate })
                }
            }
        } catch (e: CancellationException) {
            // Scanning was cancelled; whatever was collected is still delivered
        } catch (e: Exception) {
            // After onError, finally still runs, so the caller receives onError followed by
            // onComplete with the partial list.
            onError(e)
        } finally {
            // Called on every path through the try, including cancellation, which is caught above
            // and not rethrown.
            onComplete(results)
            // Cleared only after onComplete returns. A new scan started from inside onComplete
            // would therefore be rejected as already running.
            isRunning = false
        }
    }
    
    /**
     * Reads every non-empty, non-hidden JPEG, PNG, GIF or WebP row, newest first. It keeps rows
     * whose modification time falls in [minDate, maxDate].
     */
    @SuppressLint("SuspiciousIndentation")
    private suspend fun queryMedia(
        minDate: Long,
        maxDate: Long,
        onProgress: (ScanProgress) -> Unit
    ): List<MediaFile> = withContext(Dispatchers.IO) {
        val results = mutableListOf<MediaFile>()
        
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        
        // Produces four MIME placeholders. The argument array must have exactly one value per
        // placeholder. Because every placeholder tests the same column, the order of the values
        // does not matter.
        val selection = buildSelection(setOf("image/jpeg", "image/png", "image/gif", "image/webp"))
        val selectionArgs = arrayOf("image/jpeg", "image/png", "image/gif", "image/webp")
        
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val totalCount = cursor.count
            var scannedCount = 0
            // Announces the total before the first row, so the caller can size a progress bar at
            // 0%.
            onProgress(ScanProgress(0, totalCount))
            
            while (cursor.moveToNext()) {
                // A suspension point on every row. Cancellation of the calling coroutine surfaces
                // here as CancellationException, and other coroutines get a chance to run.
                yield()
                
                // MediaStore stores DATE_MODIFIED in seconds. Multiplying by 1000 makes it
                // comparable with the millisecond bounds; for example, 5 seconds becomes 5000.
                val date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) * 1000
                if (date in minDate..maxDate) {
                    // toMediaFile yields mediaType IMAGE and source OTHER. The source is replaced
                    // on the next line.
                    val mediaFile = cursor.toMediaFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    
                    results.add(mediaFile.copy(source = detectSource(mediaFile.path)))
                }
                
                // Rows outside the date range are still counted, so progress always ends at
                // totalCount/totalCount.
                scannedCount++
                onProgress(ScanProgress(scannedCount, totalCount))
            }
        }
        
        results
    }
    
    /**
     * Same shape as queryMedia, but for MP4, 3GPP, QuickTime and WebM rows in the video
     * collection. The allowedSources parameter is not read here; source filtering happens in the
     * callers.
     */
    private suspend fun queryMediaBySource(
        allowedSources: Set<Source>,
        minDate: Long,
        maxDate: Long,
        onProgress: (ScanProgress) -> Unit
    ): List<MediaFile> = withContext(Dispatchers.IO) {
        val results = mutableListOf<MediaFile>()
        
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DISPLAY_NAME
        )
        
        val selection = buildSelection(setOf("video/mp4", "video/3gpp", "video/quicktime", "video/webm"))
        val selectionArgs = arrayOf("video/mp4", "video/3gpp", "video/quicktime", "video/webm")
        
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val totalCount = cursor.count
            var scannedCount = 0
            onProgress(ScanProgress(0, totalCount))
            
            while (cursor.moveToNext()) {
                yield()
                
                // Seconds to milliseconds, as in queryMedia, before the inclusive range test.
                val date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)) * 1000
                if (date in minDate..maxDate) {
                    val mediaFile = cursor.toMediaFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    
                    // toMediaFile marks every non-document row as IMAGE, so the type is corrected
                    // to VIDEO here along with the source.
                    results.add(
                        mediaFile.copy(
                            mediaType = MediaType.VIDEO,
                            source = detectSource(mediaFile.path)
                        )
                    )
                }
                
                // Counts every row, filtered or not, so progress reaches 100%.
                scannedCount++
                onProgress(ScanProgress(scannedCount, totalCount))
            }
        }
        
        results
    }
    
    /**
     * Searches the external Files collection for the requested document kinds, newest first. It
     * applies no date or size filter itself; callers filter the returned list.
     */
    suspend fun queryDocuments(
        allowedDocTypes: Set<DocumentType>,
        onProgress: (ScanProgress) -> Unit
    ): List<MediaFile> = withContext(Dispatchers.IO) {
        val results = mutableListOf<MediaFile>()
        
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )
        
        // Builds the MIME set from the requested kinds. For example, {WORD, PDF} gives the two
        // Word types plus application/pdf, three strings in all.
        val includedDocTypes = if (allowedDocTypes.isEmpty()) allDocumentMimeTypes else {
            val docTypeMimes = when {
                allowedDocTypes.contains(DocumentType.WORD) -> wordMimeTypes
                else -> emptySet<String>()
            } + when {
                allowedDocTypes.contains(DocumentType.EXCEL) -> excelMimeTypes
                else -> emptySet<String>()
            } + when {
                allowedDocTypes.contains(DocumentType.PPT) -> pptMimeTypes
                else -> emptySet<String>()
            } + when {
                allowedDocTypes.contains(DocumentType.PDF) -> pdfMimeTypes
                else -> emptySet<String>()
            }
            
            // The intersection keeps the result within the known document types.
            allDocumentMimeTypes.intersect(docTypeMimes)
        }
        
        // Returns without querying when no MIME type remains, so buildSelection is never given an
        // empty set.
        if (includedDocTypes.isEmpty()) {
            return@withContext results
        }
        
        val selection = buildSelection(includedDocTypes)
        val selectionArgs = includedDocTypes.toTypedArray()
        // The Files table on the external volume covers files of every kind. Only the MIME
        // placeholders in the selection narrow it to documents.
        val contentUri = MediaStore.Files.getContentUri("external")
        
        context.contentResolver.query(
            contentUri,
            projection,
            selection,
            selectionArgs,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val totalCount = cursor.count
            var scannedCount = 0
            onProgress(ScanProgress(0, totalCount))
            
            while (cursor.moveToNext()) {
                yield()
                
                val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                // The SQL already restricts rows to known MIME types. Rows are still checked, and
                // an unmatched one is skipped but counted.
                val docType = DocumentType.fromMimeType(mimeType)
                
                if (docType != null) {
                    // Passing docType makes toMediaFile set mediaType DOCUMENT and fill
                    // documentType.
                    val mediaFile = cursor.toMediaFile(contentUri, docType)
                    
                    results.add(mediaFile.copy(source = detectSource(mediaFile.path)))
                }
                
                scannedCount++
                onProgress(ScanProgress(scannedCount, totalCount))
            }
        }
        
        results
    }
    
    /**
     * Reads the columns common to all collections through MediaColumns names. The row must carry a
     * non-null path, name and MIME type, because these are passed to non-null constructor
     * parameters. Width, height and duration keep their defaults of 0.
     */
    private fun Cursor.toMediaFile(contentUri: Uri, documentType: DocumentType? = null): MediaFile {
        val id = getLong(getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
        val path = getString(getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
        val name = getString(getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
        val uri = ContentUris.withAppendedId(contentUri, id)
        // Seconds converted to milliseconds, matching the date held by every MediaFile.
        val date = getLong(getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000
        val size = getLong(getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
        val mimeType = getString(getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE))
        
        return MediaFile(
            id = id,
            name = name,
            path = path,
            uri = uri,
            date = date,
            size = size,
            mimeType = mimeType,
            mediaType = if (documentType != null) MediaType.DOCUMENT else MediaType.IMAGE,
            source = Source.OTHER,
            documentType = documentType
        )
    }
    
    /**
     * First match wins, in list order. A path matching none of the fragments is OTHER. Matching is
     * a substring test, so a fragment can match anywhere in the path.
     */
    private fun detectSource(path: String): Source {
        val lowerPath = path.lowercase()
        
        return when {
            wechatPaths.any { lowerPath.contains(it.lowercase()) } -> Source.WECHAT
            qqPaths.any { lowerPath.contains(it.lowercase()) } -> Source.QQ
            galleryPaths.any { lowerPath.contains(it.lowercase()) } -> Source.GALLERY
            else -> Source.OTHER
        }
    }
    
    /**
     * For two types this yields "_size > 0 AND (mime_type = ? OR mime_type = ?) AND _display_name
     * NOT LIKE '.%'". Zero-byte rows and names starting with a dot are dropped. The set must not
     * be empty, or the parentheses would be left empty.
     */
    private fun buildSelection(mimeTypes: Set<String>): String {
        val sb = StringBuilder()
        sb.append(MediaStore.MediaColumns.SIZE + " > 0")
        
        // One placeholder per MIME type, filled from the selection arguments
        sb.append(" AND (")
        // Only the count of the set is used here. The values themselves go in as selection
        // arguments, in the caller's array.
        mimeTypes.forEachIndexed { index, _ ->
            if (index > 0) sb.append(" OR ")
            sb.append(MediaStore.MediaColumns.MIME_TYPE + " = ?")
        }
        sb.append(")")
        
        sb.append(" AND " + MediaStore.MediaColumns.DISPLAY_NAME + " NOT LIKE '.%'")
        return sb.toString()
    }

    private suspend fun queryMediaRange(
        minDate: Long,
        maxDate: Long,
        onProgress: (ScanProgress) -> Unit
    ): List<MediaFile> = withContext(Dispatchers.IO) {
        val results = mutableListOf<MediaFile>()
        onProgress(ScanProgress(0, 0))
        results
    }
    
    /**
     * Reads the flag shared by getAllMediaWithProgress, the job and AudioScanner.
     */
    fun isRunningState(): Boolean = isRunning
    
    /**
     * Clearing the flag stops an AudioScanner at its next row and a job before its next media
     * kind. The image, video and document loops do not read it.
     */
    fun resetRunningState() {
        isRunning = false
    }
    
    /**
     * A plain field shared by every entry point on this instance. The AudioScanner row loop and
     * the job loop only continue while it is true.
     */
    private var isRunning = false
    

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
         * Launches on IO and runs the requested kinds in the iteration order of mediaTypes.
         * Results are appended to the caller's allMedia list as each kind finishes, so the caller
         * can see a partly filled list while the job is still running.
         */
        fun start(scope: CoroutineScope): Job {
            return scope.launch(Dispatchers.IO) {
                // Remembers the previous state so that finally clears the flag only if this job
                // was the one that set it.
                val wasRunning = isRunning
                isRunning = true
                try {
                    for (mediaType in mediaTypes) {
                        // Checked between kinds only. A reset during a query takes effect after
                        // that query returns.
                        if (!isRunning) break

                        when (mediaType) {
                            MediaType.IMAGE -> {
                                val images = queryMedia(0L, Long.MAX_VALUE, progressCallback)
                                // Images and videos are filtered by an inclusive byte range after
                                // the query. The dates are unbounded here.
                                allMedia.addAll(images.filter { it.size in minSize..maxSize })
                            }
                            MediaType.VIDEO -> {
                                val videos = queryMediaBySource(sources, 0L, Long.MAX_VALUE, progressCallback)
                                allMedia.addAll(videos.filter { it.size in minSize..maxSize })
                            }
                            MediaType.AUDIO -> {
                                // Audio is size-filtered inside the SQL selection, so no extra
                                // filter is needed.
                                val audio = AudioScanner(minSize, maxSize, progressCallback).scan()
                                allMedia.addAll(audio)
                            }
                            MediaType.DOCUMENT -> {
                                // Documents are added without any size filter.
                                val documents = queryDocuments(documentTypes, progressCallback)
                                allMedia.addAll(documents)
                            }
                        }
                    }
                } finally {
                    if (!wasRunning) isRunning = false
                }
            }
        }
    }

    /**
     * Queries the audio collection with an inclusive size range and builds MediaFile rows that
     * carry artist, album and duration.
     */
    inner class AudioScanner internal constructor(
        private val minSize: Long,
        private val maxSize: Long,
        private val progressCallback: (ScanProgress) -> Unit
    ) {
        /**
         * Returns the rows gathered so far even if a non-cancellation exception interrupts the
         * loop. Progress is posted on the Main dispatcher, while the other queries call their
         * callbacks on IO.
         */
        suspend fun scan(): List<MediaFile> {
            val audioList = mutableListOf<MediaFile>()
            var currentCount = 0
            var totalCount = 0
            // Used on its own, the scanner marks itself running, as the job does, so its row loop runs.
            val wasRunning = isRunning
            isRunning = true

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

                // Inclusive bounds on size. The bounds are passed as strings because selection
                // arguments are text.
                val selection: String = "${MediaStore.Audio.Media.SIZE} >= ? AND ${MediaStore.Audio.Media.SIZE} <= ?"
                val selectionArgs: Array<String?> =
                    arrayOf<String?>(minSize.toString(), maxSize.toString())
                val sortOrder: String =
                    MediaStore.Audio.Media.DATE_MODIFIED + " DESC"

                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                    sortOrder
                )?.use { cursor ->
                    totalCount = cursor.count
                    // Column indexes are resolved once, before the loop. A missing column throws
                    // before any row is read, and that exception is swallowed by the generic catch
                    // below.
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
                        // Stops at the next row once resetRunningState clears the flag or the
                        // owning job exits.
                        if (!isRunning) break

                        // Incremented before the row is built, so the first report reads
                        // 1/totalCount.
                        currentCount++

                        val id: Long = cursor.getLong(idColumn)
                        val name: String = cursor.getString(nameColumn)
                        // Seconds to milliseconds, as in toMediaFile.
                        val dateModified: Long = cursor.getLong(dateColumn) * 1000
                        val size: Long = cursor.getLong(sizeColumn)
                        val duration: Long = cursor.getLong(durationColumn)
                        val path: String = cursor.getString(pathColumn)
                        val mimeType: String = cursor.getString(mimeColumn)
                        // Declared nullable because these tags are often absent. name, path and
                        // MIME type, by contrast, are assigned to non-null types.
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
                                date = dateModified,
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
                            // Switching to Main for each row also gives cancellation a suspension
                            // point per row. It requires a main dispatcher to be available.
                            progressCallback(ScanProgress(currentCount, totalCount))
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation reaches the caller instead of being logged like
                // other failures.
                throw e
            } catch (e: Exception) {
                // Other failures are only printed. The rows collected so far are returned as if
                // the scan had finished.
                e.printStackTrace()
            } finally {
                // Restores the flag only if this scan set it, leaving an enclosing scan's flag
                // untouched.
                if (!wasRunning) isRunning = false
            }

            return audioList
        }
    }
}

/*
 * Collects document files from MediaStore for the requested document types, newest first, and
 * reports progress on the main thread after each match. The requested types become one set of MIME
 * types, which feeds both the selection and its arguments. Each external volume is then queried in
 * turn, and its rows are checked again with DocumentType.fromMimeType. Results build up in one
 * list across all volumes. If running goes false or a non-cancellation exception occurs, the scan
 * ends with whatever was gathered.
 */
package app.media.scan

import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import app.media.scan.MediaScanner.DocumentType
import app.media.scan.MediaScanner.MediaFile
import app.media.scan.MediaScanner.ScanProgress
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaScanner.queryDocuments(
    documentTypes: Set<DocumentType>,
    progressCallback: (ScanProgress) -> Unit
): List<MediaFile> {
    val documents = mutableListOf<MediaFile>()
    var totalCount = 0
    var currentCount = 0
    
    // An empty set means no type filter, so all document MIME types are queried. A request for
    // WORD and PDF queries the union of those two lists, with duplicates removed by toSet.
    val mimeTypesToQuery = if (documentTypes.isEmpty()) {
        MediaScanner.allDocumentMimeTypes
    } else {
        documentTypes.flatMap {
            when (it) {
                DocumentType.WORD -> MediaScanner.wordMimeTypes
                DocumentType.EXCEL -> MediaScanner.excelMimeTypes
                DocumentType.PPT -> MediaScanner.pptMimeTypes
                DocumentType.PDF -> MediaScanner.pdfMimeTypes
            }
        }.toSet()
    }
    
    try {
        val selection = buildSelection(mimeTypesToQuery)
        val queryMimeTypes = mimeTypesToQuery.toTypedArray()
        
        // Before Android Q only the single "external" volume is queried; from Q on, every external
        // volume the platform reports is scanned.
        val volumeNames = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.getExternalVolumeNames(context)
        } else {
            setOf("external")
        }
        
        for (volumeName in volumeNames) {
            val uri = MediaStore.Files.getContentUri(volumeName)
            
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE
            )
            
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
            
            val cursor: Cursor? = context.contentResolver.query(
                uri,
                projection,
                selection,
                queryMimeTypes,
                sortOrder
            )
            
            cursor?.use {
                // Holds the row count of the volume being read, while currentCount keeps counting
                // across all volumes.
                totalCount = it.count
                
                while (it.moveToNext()) {
                    // Scanning was stopped: return what has been found so far
                    if (!running) return documents

                    val mimeType = it.getString(it.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.MIME_TYPE
                    ))
                    
                    val docType = DocumentType.fromMimeType(mimeType)
                    // Rows whose MIME type maps to no DocumentType are skipped and do not advance
                    // progress.
                    if (docType != null) {
                        if (documentTypes.isEmpty() || docType in documentTypes) {
                            documents.add(it.toMediaFile(uri, docType))
                            currentCount++
                            
                            withContext(Dispatchers.Main) {
                                // Called on the main thread once for each accepted document.
                                progressCallback(ScanProgress(currentCount, totalCount))
                            }
                        }
                    }
                }
                it.close()
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being swallowed by the
        // generic handler below.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
    
    return documents
}

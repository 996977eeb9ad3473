/*
 * Reports progress on the main thread, reading both counts from shared IntRef holders at the
 * moment run is called, so callers can update them between runs.
 */
package app.media.scan

import app.media.scan.MediaScanner.ScanProgress
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageScanProgressCoroutine(
    private val progressCallback: (ScanProgress) -> Unit,
    private val currentCount: Ref.IntRef,
    private val totalCount: Ref.IntRef
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            progressCallback.invoke(ScanProgress(currentCount.element, totalCount.element))
        }
    }
}

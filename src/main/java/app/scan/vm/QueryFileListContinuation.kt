/*
 * Publishes the repository's getAllScanRecords result into photoList.
 */
package app.scan.vm

internal suspend fun ScanViewModel.queryFileListContinuation() {
    photoList.value = repository.getAllScanRecords()
}

/*
 * Publishes the repository record for the given id into currentPhoto.
 */
package app.scan.vm

internal suspend fun ScanViewModel.queryFileContinuation(id: Int) {
    currentPhoto.value = repository.getScanRecordById(id)
}

/*
 * Saves the changed record, then sets keyEvent only after the update call returns.
 */
package app.scan.vm

import app.data.file.FileEntity

internal suspend fun ScanViewModel.updateFileContinuation(photoDaoBean: FileEntity, keyEvent: String) {
    repository.updateScanRecord(photoDaoBean)
    this.keyEvent.value = keyEvent
}

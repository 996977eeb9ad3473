package app.scan.vm

import app.data.file.FileEntity

// Deletes the record, then reports the key event once deletion has finished
internal suspend fun ScanViewModel.deleteFileCoroutine(
    photoDaoBean: FileEntity,
    keyEvent: String
) {
    // If this throws, the key event is never posted.
    repository.deleteScanRecord(photoDaoBean)
    this.keyEvent.value = keyEvent
}

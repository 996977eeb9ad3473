/*
 * Inserts a FileEntity through the repository, then reports it through one of two observed values.
 */
package app.scan.vm

import app.data.file.FileEntity

internal suspend fun ScanViewModel.insertFile(keyEvent: String, photoDaoBean: FileEntity) {
    // The three listed events publish the insert result into fileSize; any other event discards it
    // and echoes the event into keyEvent.
    when (keyEvent) {
        "save_id_insert", "complate_insert_flod", "save_tensile_insert" ->
            fileSize.value = repository.insertScanRecord(photoDaoBean)
        else ->
            repository.insertScanRecord(photoDaoBean).also {
                this.keyEvent.value = keyEvent
            }
    }
}

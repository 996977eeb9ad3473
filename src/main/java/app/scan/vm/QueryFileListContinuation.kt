package app.scan.vm

internal suspend fun ScanViewModel.queryFileList() {
    // Replaces the whole published list with all stored records on each call.
    getPhotoList().value = repository.getAllScanRecords()
}

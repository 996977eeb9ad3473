package app.scan.vm

internal suspend fun ScanViewModel.queryFile(id: Int) {
    // Publishes the repository's result for id as is, with no check here.
    getCurrentPhoto().value = repository.getScanRecordById(id)
}

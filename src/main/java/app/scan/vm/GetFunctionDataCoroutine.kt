/*
 * Builds a list of function labels and publishes it by setting functionList.value.
 */
package app.scan.vm

internal fun ScanViewModel.getFunctionDataCoroutine(isagin: Int,contentType :Int) {
    val fileNames: MutableList<String> = ArrayList()
    // Nonzero isagin keeps only the label that contentType 0 or 1 picks; any other contentType
    // publishes an empty list.
    if (isagin != 0) {
        when(contentType){
            0 -> {
                fileNames.add("文档扫描")
            }
            1 -> {
                fileNames.add("拍图识字")
            }
        }

    } else {
        fileNames.add("文档扫描")
        fileNames.add("拍图识字")
    }
    functionList.value = fileNames
}

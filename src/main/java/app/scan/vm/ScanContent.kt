package app.scan.vm

/**
 * Sealed, so a when over it can be exhaustive. EmptyContent is a single shared instance, so
 * identity comparison works.
 */
sealed class ScanContent {
    /**
     * WIFI 热点信息
     */
    data class Wifi(
        val name: String,
        val passwordText: String,
        val way: String,
        val copyLabel: String,
        val copyContent: String?,
    ) : ScanContent()

    /**
     * 纯文本内容
     */
    data class PlainText(
        val text: String,
        val copyLabel: String,
        val copyContent: String?,
    ) : ScanContent()

    /**
     * URL 链接内容
     */
    data class Url(
        val text: String,
        val copyLabel: String,
        val copyContent: String?,
        val url: String?,
    ) : ScanContent()

    /**
     * 条形码内容
     */
    data class Barcode(
        val title: String,
        val barcode: String?,
    ) : ScanContent()

    /**
     * 空内容
     */
    object EmptyContent : ScanContent()
}

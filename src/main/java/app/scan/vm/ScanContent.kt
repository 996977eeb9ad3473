/*
 * Models a decoded scan result as a closed set of cases: Wi-Fi credentials, plain text, a link, a
 * barcode, or nothing, so a `when` over it needs no else branch.
 */
package app.scan.vm

/**
 * Wifi, PlainText and Url each carry a copy label and a nullable copy payload, Barcode holds a
 * title and a nullable value, and EmptyContent carries no data.
 */
sealed class ScanContent {
    /**
     * WIFI 热点信息
     */
    data class Wifi(
        val nameValue: String,
        val passwordTextValue: String,
        val wayValue: String,
        val copyLabelValue: String,
        val copyContentValue: String?,
    ) : ScanContent()

    /**
     * 纯文本内容
     */
    data class PlainText(
        val textValue: String,
        val copyLabelValue: String,
        val copyContentValue: String?,
    ) : ScanContent()

    /**
     * URL 链接内容
     */
    data class Url(
        val textValue: String,
        val copyLabelValue: String,
        val copyContentValue: String?,
        val urlValue: String?,
    ) : ScanContent()

    /**
     * 条形码内容
     */
    data class Barcode(
        val titleValue: String,
        val barcodeValue: String?,
    ) : ScanContent()

    /**
     * 空内容
     */
    object EmptyContent : ScanContent()
}

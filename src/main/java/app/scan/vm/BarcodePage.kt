/*
 * Immutable holder of display-ready product fields for a scanned barcode, plus an optional
 * picture.
 */
package app.scan.vm

data class BarcodePage(
    val goodsName: String,
    val productName: String,
    val company: String,
    val price: String,
    val spec: String,
    val barcode: String,
    val unspsc: String,
    val originCountry: String,
    val packageType: String,
    val pic: String?,
)

/*
 * Pairs a tip title with an image resource id.
 */
package app.convert

data class ExcelTip(val title:String, val imageRes: Int)

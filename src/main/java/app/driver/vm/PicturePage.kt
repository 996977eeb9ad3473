package app.driver.vm

/**
 * 图片页 / Picture page with an optional title and an image resource
 */
data class PicturePage(val title: String?, val imageResId: Int)

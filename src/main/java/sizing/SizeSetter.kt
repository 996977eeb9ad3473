/*
 * Contract for setting margins, corner radius, rotation, alpha and drawable size as integers; each
 * second margin or height argument defaults to the first.
 */
package sizing

interface SizeSetter {
    fun setMarginVertical(top: Int, bottom: Int = top)
    fun setCornerRadius(radius: Int)
    fun setRotation(degrees: Int)
    fun setMarginHorizontal(start: Int, end: Int = start)
    fun setAlpha(alpha: Int)
    fun setDrawableSize(width: Int, height: Int = width)
}

/*
 * Converts dp to whole pixels: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
 */
package app.schedule.base

import android.content.Context

object DensityUtils {
    /** dp to px, rounded to the nearest pixel. */
    @JvmStatic
    fun dipToPx(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}

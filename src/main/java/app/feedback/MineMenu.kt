/*
 * Pairs an icon resource id with a menu title for display.
 */
package app.feedback

data class MineMenu(
    val iconRes: Int,
    val title: String
)

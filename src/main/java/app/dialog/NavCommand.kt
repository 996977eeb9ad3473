/*
 * Describes one activity launch: target, extras, and an optional result request code.
 */
package app.dialog

import android.app.Activity

data class NavCommand(
    val target: Class<out Activity>,
    val extras: List<Pair<String, Any>> = emptyList(),
    val requestCode: Int? = null
)

/*
 * Scans the ActivityManager's list of running processes for an entry whose process name equals the
 * package name and whose importance is foreground.
 */
package app.base.core.common.module.schedule.util

import android.app.ActivityManager
import android.content.Context

object AppUtils {

    /** True when this app's process is the one the user sees (importance foreground). */
    @JvmStatic
    fun appOnForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground.
        val processes = manager.runningAppProcesses ?: return false
        return processes.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}

/*
 * Reports whether notifications can be shown, either app-wide through NotificationManagerCompat or
 * per channel on API 26 and later. A channel that does not exist, or whose importance is
 * IMPORTANCE_NONE, counts as disabled.
 */
package app.util2

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun isChannelEnabled(context: Context, channelId: String?): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationManager.getNotificationChannel(channelId)
        return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}

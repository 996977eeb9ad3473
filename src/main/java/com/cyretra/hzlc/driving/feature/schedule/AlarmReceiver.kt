/*
 * Handles an alarm broadcast carrying "schedule_id", loads that schedule and reminds the user of
 * it. When the app is in the foreground and a top activity exists, a ScheduleRemindDialog is shown
 * there and no notification is posted; otherwise, if notifications are enabled,
 * showActionNotification posts a custom-layout notification. showActionNotification takes a
 * rolling id stored in MmkvStore, fills the RemoteViews with message and time, makes sure the
 * channel exists on Android O and later, and posts with that id.
 */
package com.cyretra.hzlc.driving.feature.schedule

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity

import app.permission.notice.ActivityUtil
import app.schedule.filter.ScheduleDatabase
import app.schedule.dialog.ScheduleRemindDialog
import app.dialog.common.MmkvStore
import app.base.core.common.module.schedule.util.AppUtils
import app.util2.NotificationUtils

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.activity.MainActivity
import com.cyretra.hzlc.driving.app.MyApplication
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean

import java.text.DecimalFormat
import java.text.SimpleDateFormat

class AlarmReceiver : BroadcastReceiver() {
    private val decimalFormat = DecimalFormat("00")
    var builder: NotificationCompat.Builder? = null
    private fun showActionNotification(
        context: Context, message: String, times: String = "00:00"
    ) {
        val notName = MmkvStore.getInt("notifi_action_id")
        // The id runs from 12 to 1001: a stored value below 12 or above 1000 resets to 12, others
        // go up by one, e.g. 1000 gives 1001 and 1001 gives 12; distinct ids keep earlier
        // reminders from being replaced.
        val notifId = if (notName < 12 || notName > 1000) 12 else notName + 1
        MmkvStore.put("notifi_action_id", notifId)
        val customContentView = RemoteViews(
            context.packageName, R.layout.schedule_notification_push_action
        )
        //点击事件的处理
        val it = Intent(MyApplication.appContext(), MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP brings an
        // existing MainActivity forward and removes activities above it.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Using notifId as the request code gives each notification its own PendingIntent instead
        // of FLAG_UPDATE_CURRENT rewriting a shared one; FLAG_IMMUTABLE is required from Android
        // 12.
        val intent = PendingIntent.getActivity(context, notifId, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        customContentView.setTextViewText(
            R.id.schedule_notification_push_action_message, message
        )
        customContentView.setTextViewText(
            R.id.schedule_notification_push_action_time, times
        )
        // 创建通知
        val notifyManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Channels exist only from API 26; once a channel is created its sound and importance
        // cannot be changed by the app, so setSound(null, null) only takes effect when "Notifa" is
        // first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Notifa", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null, null)
            notifyManager.createNotificationChannel(channel)
            builder = NotificationCompat.Builder(context, "Notifa")
        } else {
            builder = NotificationCompat.Builder(context)
        }
        val notification = builder!!//设置大图标
            .setSmallIcon(R.mipmap.icon_logo)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, R.mipmap.icon_logo
                )
            ).setCustomContentView(customContentView)
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_MAX)//设置通知播提醒方式为悬挂式横幅
            .setAutoCancel(true).build()
        notifyManager.notify(notifId, notification)
    }

    @SuppressLint("NewApi")
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("AlarmReceiver", "SCHEDULE_ID")
        try {
            // A missing extra becomes -1; whenever the lookup returns null, the method returns
            // without any reminder.
            val id = intent.getIntExtra("schedule_id", -1)
            val bean: ScheduleDaoBean? = ScheduleDatabase.findSchedule(id)
            if (bean == null) return
            // For isAllDay schedules the text is the formatted start date plus remindHourTime and
            // remindMineTime joined by a colon; otherwise only the formatted date.
            val times = if (bean.isAllDay) SimpleDateFormat("yyyy年MM月dd日").format(bean.startDayTime) + " " + bean.remindHourTime + ":" + bean.remindMineTime
            else SimpleDateFormat("yyyy年MM月dd日").format(bean.startDayTime).toString()
            // In the foreground a dialog in the top activity replaces the notification; with no
            // top activity it falls back to the notification path, still gated on notifications
            // being enabled.
            if (AppUtils.appOnForeground(context)) {
                var topActivity = ActivityUtil.getInstance().topActivity()
                if (topActivity != null) {
                    val dialog = ScheduleRemindDialog(topActivity, bean)
                    // The top activity is cast to FragmentActivity because the dialog needs its
                    // supportFragmentManager.
                    val ma = topActivity as FragmentActivity?
                    dialog.replaceAndShow(ma!!.supportFragmentManager)
                    return
                } else if (!NotificationUtils.isNotificationEnabled(context)) {
                    return
                } else {
                    showActionNotification(
                        context,
                        "您有1条提醒，日程即将开始",
                        times
                    )
                }
                return
            } else {
                if (!NotificationUtils.isNotificationEnabled(context)) {
                    return
                } else {
                    showActionNotification(
                        context,
                        "您有1条提醒，日程即将开始",
                        times
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Schedules the next reminder for a schedule entry as an exact AlarmManager alarm clock.
 * scheduleNextSchedule picks an advance in minutes from remindType. For postponed entries it folds
 * that advance into the start time. It then arms either a one-off alarm relative to the reminder
 * date or, for repeating entries, an alarm on the first matching weekday within eight days. Every
 * alarm goes through setAlarm, which pairs a broadcast PendingIntent keyed by schedule id with an
 * activity PendingIntent that opens MainActivity with the alarm tab extra. Delays are worked out
 * in minutes against currentMinuteOfDay and only then turned into seconds.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.AlarmManagerCompat
import app.permission.notice.DateUtils
import com.cyretra.hzlc.driving.activity.MainActivity
import com.cyretra.hzlc.driving.app.MyApplication
import com.cyretra.hzlc.driving.feature.schedule.AlarmReceiver
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.pow

/**
 * 日程提醒闹钟调度：基于 AlarmClock API 精确唤醒。
 */
object AlarmScheduler {

    /**
     * Value stored under OPEN_TAB in the open-app intent built by openAppPendingIntent.
     */
    const val TAB_ALARM = 1

    const val OPEN_TAB = "open_tab"
    const val SCHEDULE_ID = "schedule_id"

    /**
     * Fixed request code for the open-app PendingIntent, so all alarms share one activity
     * PendingIntent that FLAG_UPDATE_CURRENT refreshes.
     */
    const val REQUEST_CODE = 9998
    const val MINUTES_PER_HOUR = 60
    /**
     * 1440 minutes; all delay arithmetic in this object is done in minutes.
     */
    const val MINUTES_PER_DAY = 24 * MINUTES_PER_HOUR

    @SuppressLint("SuspiciousIndentation")
    fun scheduleNextSchedule(schedule: ScheduleDaoBean) {
        // Completed entries and remindType 0 or 7 get no alarm at all.
        if (schedule.isComplate) return
        if (schedule.remindType == 0 || schedule.remindType == 7) return

        // Throws if startDayTime is null; this millisecond instant is the base of the reminder.
        var remindTimestamp = schedule.startDayTime!!
        var pushAdvance = 0
        var needCheckEndTime = false

        // pushAdvance is how many minutes before the reminder moment the alarm fires, e.g.
        // remindType 10 gives 30 and 2 or 12 give 1440; types not listed keep 0 and leave
        // needCheckEndTime false.
        when (schedule.remindType) {
            2, 12 -> {
                needCheckEndTime = true
                pushAdvance = 1 * MINUTES_PER_DAY
            }
            3, 13 -> {
                needCheckEndTime = true
                pushAdvance = 2 * MINUTES_PER_DAY
            }
            4 -> {
                needCheckEndTime = true
                pushAdvance = 3 * MINUTES_PER_DAY
            }
            5 -> {
                needCheckEndTime = true
                pushAdvance = 5 * MINUTES_PER_DAY
            }
            6 -> {
                needCheckEndTime = true
                pushAdvance = 7 * 24 * MINUTES_PER_HOUR
            }
            9 -> {
                needCheckEndTime = true
                pushAdvance = 5
            }
            10 -> {
                needCheckEndTime = true
                pushAdvance = 30
            }
            11 -> {
                needCheckEndTime = true
                pushAdvance = 60
            }
        }

        // For postponed entries the advance is applied to remindTimestamp itself through calendar
        // arithmetic, so pushAdvance is reset to 0 afterwards and is not subtracted a second time.
        if (schedule.isPostpone) {
            DateUtils.getOverDate(remindTimestamp)
            val beforeDate = Calendar.getInstance()
            beforeDate.time = Date(remindTimestamp)
            when (schedule.remindType) {
                2, 12 -> beforeDate.add(Calendar.DATE, -1)
                3, 13 -> beforeDate.add(Calendar.DATE, -2)
                4 -> beforeDate.add(Calendar.DATE, -3)
                5 -> beforeDate.add(Calendar.DATE, -5)
                6 -> beforeDate.add(Calendar.DATE, -7)
                9 -> beforeDate.add(Calendar.MINUTE, -5)
                10 -> beforeDate.add(Calendar.MINUTE, -30)
                11 -> beforeDate.add(Calendar.HOUR_OF_DAY, -1)
            }
            remindTimestamp = beforeDate.time.time
            // If DateUtils.getOverDate reports 1 or more for the shifted instant, one day is added
            // back to it.
            val dateCell = DateUtils.getOverDate(remindTimestamp)
            if (dateCell >= 1) {
                beforeDate.add(Calendar.DATE, 1)
                remindTimestamp = beforeDate.time.time
            }
            needCheckEndTime = true
            pushAdvance = 0
        }

        val calendar = Calendar.getInstance()
        val remindHour: String
        val remindMinute: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val nowMinutes = currentMinuteOfDay()

        // All-day entries take their clock time from the stored remind hour and minute; other
        // entries use the clock time of remindTimestamp.
        if (schedule.isAllDay) {
            remindHour = schedule.remindHourTime.toString()
            remindMinute = schedule.remindMineTime.toString()
        } else {
            remindHour = SimpleDateFormat("HH").format(remindTimestamp)
            remindMinute = SimpleDateFormat("mm").format(remindTimestamp)
        }

        // One-off alarm path, taken when DateUtils.isAfterAndEqual accepts the formatted end time.
        if (DateUtils.isAfterAndEqual(sdf.format(schedule.endDayTime))) {
            if (!needCheckEndTime) {
                when (schedule.remindType) {
                    2, 12 -> pushAdvance = 1 * MINUTES_PER_DAY
                    3, 13 -> pushAdvance = 2 * MINUTES_PER_DAY
                    4 -> pushAdvance = 3 * MINUTES_PER_DAY
                    5 -> pushAdvance = 5 * MINUTES_PER_DAY
                    6 -> pushAdvance = 7 * 24 * MINUTES_PER_HOUR
                    9 -> pushAdvance = 5
                    10 -> pushAdvance = 30
                    11 -> pushAdvance = 60
                }
            }
            // anchor is today at midnight and endDate is the reminder's date at midnight; the
            // deprecated Date constructor takes the year minus 1900 and a zero-based month, hence
            // the -1900 and -1.
            val anchor = Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            val endDate = Date(SimpleDateFormat("yyyy").format(remindTimestamp).toInt() - 1900, SimpleDateFormat("MM").format(remindTimestamp).toInt() - 1, SimpleDateFormat("dd").format(remindTimestamp).toInt())
            val differentDays = DateUtils.differentDays(anchor, endDate)
            // Example: differentDays 1, remind time 09:00, remindType 10, gives 1440 + 540 - 30 =
            // 1950 minutes after today's midnight; at 20:15 (1215) the delay is 735 minutes.
            val minuteOfDay = differentDays * MINUTES_PER_DAY + remindHour.toInt() * MINUTES_PER_HOUR + remindMinute.toInt() - pushAdvance
            Log.e("scheduleNextSchedule", differentDays.toString() + "  " + minuteOfDay)
            val delayMinutes = minuteOfDay - nowMinutes
            if (delayMinutes > 0) {
                // Subtracting the current second makes the alarm fire at the start of the target
                // minute: at 20:15:40 the delay is 735*60 - 40 = 44060 seconds.
                setAlarm(schedule, delayMinutes * 60 - calendar.get(Calendar.SECOND))
            }
        }

        // 结束日期不为空且已过期时，不再安排重复提醒
        val emptyEndDate = SimpleDateFormat("yyyy").format(schedule.endDayTime).toInt() == 0
                && SimpleDateFormat("MM").format(schedule.endDayTime).toInt() == 0
                && SimpleDateFormat("dd").format(schedule.endDayTime).toInt() == 0
        if (!emptyEndDate && !DateUtils.isAfterAndEqual(sdf.format(schedule.endDayTime))) return

        // Throws if repeatType is null; only repeatType 1 and 2 take the repeating path.
        if (schedule.repeatType!! > 0 && (schedule.repeatType == 1 || schedule.repeatType == 2)) {
            if (!needCheckEndTime) {
                when (schedule.remindType) {
                    2, 12 -> pushAdvance = 1 * MINUTES_PER_DAY
                    3, 13 -> pushAdvance = 2 * MINUTES_PER_DAY
                    4 -> pushAdvance = 3 * MINUTES_PER_DAY
                    5 -> pushAdvance = 5 * MINUTES_PER_DAY
                    6 -> pushAdvance = 7 * 24 * MINUTES_PER_HOUR
                    9 -> pushAdvance = 5
                    10 -> pushAdvance = 30
                    11 -> pushAdvance = 60
                }
            }

            // Eight passes cover today through the same weekday next week, so a weekday whose time
            // has already passed today is still found seven days on; the first match arms the
            // alarm and stops the loop.
            for (day in 0 until 8) {
                // Maps Calendar DAY_OF_WEEK (Sunday 1 to Saturday 7) to Monday 0 to Sunday 6, the
                // bit order of repeatDaysMask; calendar moves one day per pass, so this follows
                // the candidate day.
                val nowDayIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
                // A day qualifies only if its remind moment, after the advance, is still ahead.
                if (((2.0.pow(nowDayIndex.toDouble())).toInt() and repeatDaysMask(schedule.repeatType!!, schedule.repeatContent!!)) != 0 && remindHour.toInt() * MINUTES_PER_HOUR + remindMinute.toInt() - pushAdvance + day * MINUTES_PER_DAY > nowMinutes) {
                    // Example: Monday 10:00 (600), repeat content with only 周三 (mask 4), remind
                    // 08:00, no advance: day 2 gives index 2, bit 4, 480 + 2880 = 3360, so the
                    // delay is 2760 minutes.
                    val minuteOfDay = remindHour.toInt() * MINUTES_PER_HOUR + remindMinute.toInt() - pushAdvance + day * MINUTES_PER_DAY
                    val delayMinutes = minuteOfDay - nowMinutes
                    setAlarm(schedule, delayMinutes * 60 - calendar.get(Calendar.SECOND))
                    break
                }
                calendar.add(Calendar.DATE, 1)
            }
        }
    }

    /**
     * 周一到周天依次对应第 0 到 6 位
     */
    @SuppressLint("SetTextI18n")
    private fun repeatDaysMask(repeatType: Int, repeatContent: String): Int {
        // repeatType 1 selects all seven days (127); a type other than 1 or 2 gives 0, so no day
        // matches; type 2 ORs one bit per weekday name found in repeatContent, e.g. 周一 plus 周五
        // give 17.
        if (repeatType == 1) return 127
        if (repeatType != 2) return 0

        var mask = 0
        if (repeatContent.contains("周一")) mask = mask or 1
        if (repeatContent.contains("周二")) mask = mask or 2
        if (repeatContent.contains("周三")) mask = mask or 4
        if (repeatContent.contains("周四")) mask = mask or 8
        if (repeatContent.contains("周五")) mask = mask or 16
        if (repeatContent.contains("周六")) mask = mask or 32
        if (repeatContent.contains("周天")) mask = mask or 64
        return mask
    }

    /**
     * delaySecond * 1000L is computed as Long, so large delays do not overflow Int; setAlarmClock
     * fires firePendingIntent at triggerAt and uses showIntent as the alarm clock's show intent.
     */
    fun setAlarm(schedule: ScheduleDaoBean, delaySecond: Int) {
        val manager = MyApplication.context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        val triggerAt = System.currentTimeMillis() + delaySecond * 1000L
        val showIntent = openAppPendingIntent()
        val firePendingIntent = createAlarmPendingIntent(schedule)
        AlarmManagerCompat.setAlarmClock(manager, triggerAt, showIntent, firePendingIntent)
    }

    fun openAppPendingIntent(): PendingIntent {
        val openAppIntent = Intent(MyApplication.context, MainActivity::class.java).apply {
            putExtra(OPEN_TAB, TAB_ALARM)
        }
        return PendingIntent.getActivity(
            MyApplication.context,
            REQUEST_CODE,
            openAppIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The schedule id is the request code, so each schedule has its own broadcast PendingIntent
     * and scheduling the same id again replaces its pending alarm instead of adding one.
     */
    private fun createAlarmPendingIntent(scheduleDaoBean: ScheduleDaoBean): PendingIntent {
        val alarmIntent = Intent(MyApplication.context, AlarmReceiver::class.java).apply {
            putExtra(SCHEDULE_ID, scheduleDaoBean.id)
        }
        return PendingIntent.getBroadcast(
            MyApplication.context,
            scheduleDaoBean.id,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Minutes since local midnight, 0 to 1439; every delay in scheduleNextSchedule is measured
     * from this value.
     */
    fun currentMinuteOfDay(): Int {
        val now = Calendar.getInstance()
        return now.get(Calendar.HOUR_OF_DAY) * MINUTES_PER_HOUR + now.get(Calendar.MINUTE)
    }
}

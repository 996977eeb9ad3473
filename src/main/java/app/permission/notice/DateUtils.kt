/*
 * startOfDay moves a time to local midnight in the default time zone. The day counts divide the
 * gap between two midnights by 24 hours and round the result, so a 23- or 25-hour day across a
 * daylight-saving change still counts as one: 23 / 24 is about 0.96, which rounds to 1.
 */
package app.permission.notice

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日期工具：按本地时区计算“天”。
 */
object DateUtils {
    /**
     * Indexed by DAY_OF_WEEK minus 1, because Calendar numbers Sunday 1 through Saturday 7; Monday
     * gives index 1.
     */
    private val WEEKS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Whole days from the given day to today: 0 today, 3 three days ago, -1 tomorrow. */
    @JvmStatic
    fun getOverDate(millis: Long): Int =
        Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(millis)).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

    /** True when the day of a "yyyy-MM-dd HH:mm" text is today or later. */
    @JvmStatic
    fun isAfterAndEqual(date: String): Boolean {
        // Text that doesn't match the pattern makes parse throw ParseException.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(date) ?: return false
        return getOverDate(time.time) <= 0
    }

    /** Whole days from [from] to [to]. */
    @JvmStatic
    fun differentDays(from: Date, to: Date): Int =
        Math.round((startOfDay(to.time) - startOfDay(from.time)).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

    /** 周一 … 周日 for the given time. */
    @JvmStatic
    fun getWeek(millis: Long): String =
        WEEKS[Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.DAY_OF_WEEK) - 1]

    /**
     * A new SimpleDateFormat is made on every call because instances aren't thread-safe; the
     * default locale and time zone apply.
     */
    @JvmStatic
    fun getDateToString(millis: Long): String = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun getTodayTime(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @JvmStatic
    fun convertMsToDate1(millis: Long): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date(millis))
}

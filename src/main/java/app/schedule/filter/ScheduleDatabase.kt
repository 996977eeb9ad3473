/*
 * Persists schedules as one JSON array string in private SharedPreferences and runs inserts,
 * updates, deletes and queries over it. Every operation loads the whole list, changes it in memory
 * and writes the whole list back. All methods lock on the same object, so within the process one
 * load-modify-store sequence finishes before the next begins.
 */
package app.schedule.filter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.cyretra.hzlc.driving.app.MyApplication
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean

/**
 * The schedule store: a list of schedules kept as fastjson in the "schedule_db" preferences.
 * Ids are ints (max + 1) because each id is also the request code of the schedule's alarm.
 */
object ScheduleDatabase {

    private const val KEY = "schedules"

    private fun prefs() = MyApplication.context.getSharedPreferences("schedule_db", Context.MODE_PRIVATE)

    @Synchronized
    private fun load(): MutableList<ScheduleDaoBean> {
        // If nothing is stored yet, or parsing yields null, an empty list is used instead.
        val json = prefs().getString(KEY, null) ?: return ArrayList()
        return JSON.parseArray(json, ScheduleDaoBean::class.java) ?: ArrayList()
    }

    @Synchronized
    private fun store(list: List<ScheduleDaoBean>) {
        // commit writes synchronously, so the data is saved when this call returns.
        prefs().edit().putString(KEY, JSON.toJSONString(list)).commit()
    }

    @Synchronized
    fun clear() = store(ArrayList())

    @Synchronized
    fun getAll(): List<ScheduleDaoBean> = load()

    /** Stores the bean under a new id, which is also set on the bean and returned. */
    @Synchronized
    fun insert(bean: ScheduleDaoBean): Long {
        val list = load()
        // The new id is the largest stored id plus one, or 1 for an empty store. For example, ids
        // 3 and 7 give 8. After the top id is deleted, it can be handed out again.
        bean.id = (list.maxOfOrNull { it.id } ?: 0) + 1
        list.add(bean)
        store(list)
        return bean.id.toLong()
    }

    @Synchronized
    fun update(bean: ScheduleDaoBean) {
        val list = load()
        // Replaces the first stored bean that BeanIdChecker matches. When nothing matches, the
        // store is not written.
        val index = list.indexOfFirst { BeanIdChecker(bean).invoke(it) }
        if (index >= 0) {
            list[index] = bean
            store(list)
        }
    }

    fun updateSchedule(bean: ScheduleDaoBean) = update(bean)

    @Synchronized
    fun delete(bean: ScheduleDaoBean) {
        val list = load()
        // The list is written back only when at least one bean was removed.
        if (list.removeAll(BeanIdMatcher(bean))) store(list)
    }

    @Synchronized
    fun getById(id: Int): ScheduleDaoBean? = load().firstOrNull { it.id == id }

    fun findSchedule(id: Int): ScheduleDaoBean? = getById(id)

    /** Schedules whose [start, end] overlaps [startDayTime, endDayTime]. */
    @Synchronized
    fun getBetween(startDayTime: Long, endDayTime: Long): List<ScheduleDaoBean> =
        load().filter { (it.startDayTime ?: 0L) <= endDayTime && (it.endDayTime ?: 0L) >= startDayTime }

    /** Sets the completion state and the children's JSON of one schedule. */
    @Synchronized
    fun updateStatus(id: Int, complate: Boolean, childTasks: String?) {
        val list = load()
        // An unknown id returns without writing anything.
        val bean = list.firstOrNull { it.id == id } ?: return
        bean.complate = complate
        bean.childTasks = childTasks
        store(list)
    }
}

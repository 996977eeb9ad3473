/*
 * Binds stored schedule entries into a timeline list. Each row gets timeline dot and line styling,
 * a title, a time range, an overdue badge, a check icon, a child-task count and a title color.
 * plainStyle and timelineActive select the styling. Taps on the check area go to
 * itemCheckListener. setItemComplete flips an entry's flag and rebinds only that row.
 */
package app.schedule.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.permission.notice.DateUtils
import app.util2.SpUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.schedule.bean.ChildTaskBean
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean

class ScheduleAdapter(
    var mcontext: Context,
    var plainStyle: Boolean = false,
    var timelineActive: Boolean = true,
) : BaseQuickAdapter<ScheduleDaoBean, BaseViewHolder>(R.layout.item_notes) {

    /**
     * The listener reads bindingAdapterPosition at tap time, so a moved row reports its current
     * index. A stale holder, with NO_POSITION or an index out of range, does nothing.
     */
    private fun BaseViewHolder.bindCheckClick() {
        val checkView = getView<View>(R.id.schedule_fl_check)
        checkView.isClickable = true
        checkView.isFocusable = true
        checkView.setOnClickListener { view ->
            view.parent?.requestDisallowInterceptTouchEvent(true)
            val pos = bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && pos in this@ScheduleAdapter.data.indices) {
                itemCheckListener?.invoke(this@ScheduleAdapter.data[pos], pos)
            }
        }
    }

    /**
     * Completed entries get a grey check, grey title and strikethrough. Otherwise the
     * strikethrough bit is cleared and priorityleve picks the icon: 2 gives iv_check_no_3, and 0
     * or any value outside 1 to 3 gives iv_check_no_1.
     */
    private fun BaseViewHolder.bindCheckState(item: ScheduleDaoBean) {
        if (item.isComplate) {
            setImageResource(R.id.schedule_iv_check, R.mipmap.iv_check_yes_grey)
            setTextColor(R.id.schedule_tv_title, mcontext.getColor(R.color.color_999999))
            val tvTitle = getView<TextView>(R.id.schedule_tv_title)
            tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            val tvTitle = getView<TextView>(R.id.schedule_tv_title)
            tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            setTextColor(R.id.schedule_tv_title, mcontext.getColor(R.color.color_333333))
            setImageResource(
                R.id.schedule_iv_check,
                when (item.priorityleve) {
                    1 -> R.mipmap.iv_check_no_2
                    2 -> R.mipmap.iv_check_no_3
                    3 -> R.mipmap.iv_check_no_4
                    else -> R.mipmap.iv_check_no_1
                }
            )
        }
    }

    /**
     * With two of three child tasks complete the badge reads 2/3. A parse failure hides the badge
     * instead of throwing out of convert.
     */
    private fun BaseViewHolder.bindChildTaskCount(item: ScheduleDaoBean) {
        if (!item.childTasks.isNullOrEmpty()) {
            setVisible(R.id.schedule_iv_child_task_number, true)
            setVisible(R.id.schedule_tv_child_task_number, true)
            try {
                val list = JSON.parseObject(item.childTasks, ChildTaskListType())
                var completeTaskCount = 0
                list?.forEach { if (it.isComplate) completeTaskCount++ }
                setText(R.id.schedule_tv_child_task_number, "$completeTaskCount/${list?.size ?: 0}")
            } catch (_: Exception) {
                setGone(R.id.schedule_iv_child_task_number, true)
                setGone(R.id.schedule_tv_child_task_number, true)
            }
        } else {
            setGone(R.id.schedule_iv_child_task_number, true)
            setGone(R.id.schedule_tv_child_task_number, true)
        }
    }

    /**
     * Runs after bindCheckState, so for uncompleted entries it replaces that color: white in night
     * mode unless plainStyle is set.
     */
    private fun BaseViewHolder.bindTitleColor(item: ScheduleDaoBean) {
        val isNight = SpUtils.getInstance().getBooleanOrDefault("isNight", false)
        if (!item.isComplate) {
            setTextColor(
                R.id.schedule_tv_title,
                if (isNight && !plainStyle) mcontext.resources.getColor(R.color.white)
                else mcontext.resources.getColor(R.color.color_333333)
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScheduleDaoBean) {
        // 时间轴点颜色由外部样式配置
        holder.setBackgroundResource(
            R.id.schedule_view_time_dot,
            if (timelineActive) R.drawable.shape_schedule_timeline_dot_active
            else R.drawable.shape_schedule_timeline_dot_normal,
        )
        val color = mcontext.resources.getColor(
            if (timelineActive) R.color.colorAccent else R.color.color_cccccc
        )
        holder.setBackgroundColor(R.id.schedule_view_time_line, color)
        holder.setBackgroundColor(R.id.schedule_view_time_line_gap, color)
        // With 3 entries, only row 0 shows the dot and row 2 hides the gap segment.
        val pos = holder.bindingAdapterPosition
        holder.setVisible(R.id.schedule_view_time_dot, pos == 0)
        holder.setGone(R.id.schedule_view_time_line, false)
        holder.setGone(R.id.schedule_view_time_line_gap, pos == data.size - 1)

        holder.setText(R.id.schedule_tv_title, item.scheduleTitle)
        // startDayTime and endDayTime must be non-null, or these !! calls throw.
        holder.setText(
            R.id.schedule_tv_time,
            "${DateUtils.getDateToString(item.startDayTime!!)}~${DateUtils.getDateToString(item.endDayTime!!)}"
        )

        // Only a positive getOverDate result shows the overdue badge. Zero or negative hides it.
        val overDate = DateUtils.getOverDate(item.endDayTime!!)
        if (overDate > 0) {
            holder.setVisible(R.id.schedule_tv_overdue_day, true)
            holder.setText(R.id.schedule_tv_overdue_day, "已逾期${overDate.toString().replace("-", "")}天")
        } else {
            holder.setGone(R.id.schedule_tv_overdue_day, true)
        }

        holder.bindCheckState(item)
        holder.bindChildTaskCount(item)
        holder.bindTitleColor(item)
        holder.bindCheckClick()
    }

    var itemCheckListener: ((ScheduleDaoBean, Int) -> Unit)? = null
    /**
     * Positions outside data are ignored. Otherwise the flag is set in place and only that row is
     * rebound, so its icon, strikethrough and colors follow.
     */
    fun setItemComplete(pos: Int, itemComplete: Boolean) {
        if (pos in data.indices) {
            data[pos].isComplate = itemComplete
            notifyItemChanged(pos)
        }
    }

    /**
     * Keeps the generic List<ChildTaskBean> type so fastjson yields typed elements.
     */
    class ChildTaskListType : TypeReference<List<ChildTaskBean>>()
}

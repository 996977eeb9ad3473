/*
 * Shows a reminder for one ScheduleDaoBean with its date and title, plus two actions. One
 * postpones the alarm through a RemindDelayDialog; the other marks the schedule done in
 * ScheduleDatabase and posts a change event. Both actions end by dismissing this dialog.
 */
package app.schedule.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogScheduleRemind1Binding
import app.dialog.BaseDialogFragment
import app.permission.notice.ActivityUtil
import app.permission.notice.ClickHelper
import app.schedule.event.EventBusHelper
import app.schedule.filter.ScheduleDatabase
import app.util2.AlarmScheduler
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean
import java.text.SimpleDateFormat

/**
 * 日程提醒弹框
 */
class ScheduleRemindDialog(var mcontext: Context, private var schedule : ScheduleDaoBean) : BaseDialogFragment() {
    lateinit var binding: DialogScheduleRemind1Binding
    private var mLateDialog : RemindDelayDialog? = null

    override fun getLayoutId(): Int = R.layout.dialog_schedule_remind1
    override fun getDefaultWidthRatio(): Float = 0.8f

    override fun dismiss() {
        super.dismiss()
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        binding = DialogScheduleRemind1Binding.bind(view!!)
        initData()
    }

    private fun initData() {
        // All-day schedules show the date plus remindHourTime and remindMineTime joined by a
        // colon; others show the date alone.
        val date = if (schedule.isAllDay) {
            SimpleDateFormat("yyyy年MM月dd日").format(schedule.startDayTime) + " " + schedule.remindHourTime + ":" + schedule.remindMineTime
        } else {
            SimpleDateFormat("yyyy年MM月dd日").format(schedule.startDayTime)
        }
        binding.scheduleDialogDate.setText(date)
        binding.scheduleDialogTitle.setText(schedule.scheduleTitle)

        ClickHelper.setClickCallback(binding.scheduleDialogScheduleRemindTenLate, object : ClickHelper.ClickCallback {
            override fun onClick() {
                // 延迟弹出框
                mLateDialog = RemindDelayDialog(mcontext)
                // The chosen delay code reschedules the alarm first, then this reminder dialog
                // closes.
                mLateDialog!!.setListener(object : RemindDelayDialog.DelaySelectedListener {
                    override fun onDelaySelected(delayMinutes: Int) {
                        applyRemindDelay(delayMinutes)
                        dismiss()
                    }
                })
                // The top activity must be a FragmentActivity, or the cast throws before the delay
                // dialog shows.
                mLateDialog!!.replaceAndShow((ActivityUtil.getInstance().topActivity() as FragmentActivity).supportFragmentManager)
            }
        })

        ClickHelper.setClickCallback(binding.scheduleDialogScheduleRemindIKnow, object : ClickHelper.ClickCallback {
            override fun onClick() {
                try {
                    // 数据库更新提醒状态
                    schedule.complate = true
                    // complate is set before the update so the stored row is marked done, and the
                    // event is posted only after the update returns.
                    ScheduleDatabase.updateSchedule(schedule)
                    EventBusHelper.postProjectChanged()
                } catch (e: Exception) {

                }
                // Any exception from the update or the post is ignored, and the dialog still
                // closes.
                dismiss()
            }
        })
    }
    fun applyRemindDelay(value: Int) {
        // Maps delay codes 1 to 6 to the values 300, 900, 1800, 3600, 10800 and 18000 passed to
        // AlarmScheduler.setAlarm; for example, code 3 passes 1800, and any other code sets no
        // alarm.
        when (value) {
            1 -> {
                AlarmScheduler.setAlarm(schedule, 300)
            }
            2 -> AlarmScheduler.setAlarm(schedule, 900)
            3 -> AlarmScheduler.setAlarm(schedule, 1800)
            4 -> AlarmScheduler.setAlarm(schedule, 3600)
            5 -> AlarmScheduler.setAlarm(schedule, 10800)
            6 -> AlarmScheduler.setAlarm(schedule, 18000)
        }
    }
}

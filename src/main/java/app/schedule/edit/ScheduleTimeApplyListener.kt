/*
 * Copies the eight time, reminder and repeat fields from the dialog's result bean into the
 * schedule. No view method is called here.
 */
package app.schedule.edit

import app.schedule.dialog.ScheduleDateDialog
import com.cyretra.hzlc.driving.feature.schedule.bean.ScheduleTimeBean

class ScheduleTimeApplyListener(private val fragment: ScheduleEditFragment): ScheduleDateDialog.ScheduleSaveListener {
    override fun onScheduleSaved(SDBScheduleTimeBean: ScheduleTimeBean) {
        fragment.apply {
            schedule!!.startDayTime = SDBScheduleTimeBean.startDayTime
            schedule!!.endDayTime = SDBScheduleTimeBean.endDayTime
            schedule!!.isAllDay = SDBScheduleTimeBean.isAllDay
            // Unlike RemindSelectListener, this copies hour and minute for every remindType,
            // including 7 and above.
            schedule!!.remindType = SDBScheduleTimeBean.remindType
            schedule!!.remindHourTime = SDBScheduleTimeBean.remindHourTime
            schedule!!.remindMineTime = SDBScheduleTimeBean.remindMineTime
            schedule!!.repeatType = SDBScheduleTimeBean.repeatType
            schedule!!.repeatContent = SDBScheduleTimeBean.repeatContent
        }
    }
}

/*
 * Stores a chosen reminder on the schedule and calls updateRemindText. remindContent is not used.
 */
package app.schedule.edit

import app.schedule.dialog.RemindDateDialog

class RemindSelectListener(private val fragment: ScheduleEditFragment) : RemindDateDialog.OnRemindSelectedListener {
    override fun onRemindSelected(
        remindContent: String,
        remindType: Int,
        hourTime: String?,
        mineTime: String?
    ) {
        fragment.apply {
            schedule!!.remindType = remindType
            // Times are copied only for types below 7. For example, type 7 keeps the earlier hour
            // and minute.
            if (remindType < 7) {
                schedule!!.remindHourTime = hourTime
                schedule!!.remindMineTime = mineTime
            }
            updateRemindText()
        }
    }
}

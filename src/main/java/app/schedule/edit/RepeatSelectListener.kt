/*
 * Saves the selected repeat type and its label on the schedule, then calls updateRepeatText. A
 * null schedule throws.
 */
package app.schedule.edit

import app.schedule.dialog.RepeatDateDialog

class RepeatSelectListener(private val fragment: ScheduleEditFragment) : RepeatDateDialog.OnRepeatSelectedListener {
    override fun onRepeatSelected(repeatContent: String, repeatType: Int) {
        fragment.apply {
            schedule!!.repeatType = repeatType
            schedule!!.repeatContent = repeatContent
            updateRepeatText()
        }
    }
}

/*
 * Opens the date dialog in time mode for the edit fragment's schedule and stores the chosen range.
 * Invoking the action shows a ScheduleDateDialog seeded with the schedule's start, end and all-day
 * flag, with a TimeChangeListener attached. When the dialog saves, the listener resets the
 * reminder default if the all-day flag changed, copies start, end and all-day onto the schedule,
 * and then redraws the start and end fields.
 */
package app.schedule.edit

import app.schedule.dialog.ScheduleDateDialog
import com.cyretra.hzlc.driving.feature.schedule.bean.ScheduleTimeBean

class TimePickerAction(private val fragment: ScheduleEditFragment) : () -> Unit {

    override fun invoke() {
        showPicker()
    }

    private fun showPicker() {
        with(fragment) {
            // Both dates must already be set: the non-null assertions throw if the schedule or
            // either time is missing. This picker passes false as the third argument, and the
            // all-day picker passes true.
            ScheduleDateDialog(
                requireActivity(),
                2,
                false,
                schedule!!.startDayTime!!,
                schedule!!.endDayTime!!,
                schedule!!.isAllDay
            ).apply {
                setSaveListener(TimeChangeListener())
            }.showDialog(childFragmentManager)
        }
    }

    inner class TimeChangeListener : ScheduleDateDialog.ScheduleSaveListener {

        override fun onScheduleSaved(saveBean: ScheduleTimeBean) {
            with(fragment) {
                // The all-day comparison must run before the fields below are overwritten, or it
                // would compare the new value with itself and never reset the reminder.
                if (schedule!!.isAllDay != saveBean.isAllDay) {
                    applyRemindDefault()
                }
                schedule!!.apply {
                    startDayTime = saveBean.startDayTime
                    endDayTime = saveBean.endDayTime
                    isAllDay = saveBean.isAllDay
                }
                // Both refreshes read the schedule that was just updated, so they must come after
                // the copy above.
                updateStartTime()
                updateEndTime()
            }
        }
    }
}

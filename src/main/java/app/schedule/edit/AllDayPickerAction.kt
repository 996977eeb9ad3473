/*
 * Opens the date dialog in all-day mode for the edit fragment's schedule and writes the chosen
 * range back. Invoking the action builds a ScheduleDateDialog from the schedule's current start,
 * end and all-day flag and attaches an AllDayChangeListener. On save, the listener resets the
 * reminder default when the all-day flag changes, copies the three values onto the schedule, and
 * then refreshes the start and end displays.
 */
package app.schedule.edit

import app.schedule.dialog.ScheduleDateDialog
import com.cyretra.hzlc.driving.feature.schedule.bean.ScheduleTimeBean

class AllDayPickerAction(private val fragment: ScheduleEditFragment) : () -> Unit {

    override fun invoke() {
        showPicker()
    }

    private fun showPicker() {
        with(fragment) {
            // The non-null assertions throw if the schedule or either time is missing. This picker
            // passes true as the third argument.
            ScheduleDateDialog(
                requireActivity(),
                2,
                true,
                schedule!!.startDayTime!!,
                schedule!!.endDayTime!!,
                schedule!!.isAllDay
            ).apply {
                setSaveListener(AllDayChangeListener())
            }.showDialog(childFragmentManager)
        }
    }

    inner class AllDayChangeListener : ScheduleDateDialog.ScheduleSaveListener {

        override fun onScheduleSaved(saveBean: ScheduleTimeBean) {
            with(fragment) {
                // Read before the assignment below, as in the time picker.
                if (schedule!!.isAllDay != saveBean.isAllDay) {
                    applyRemindDefault()
                }
                schedule!!.apply {
                    startDayTime = saveBean.startDayTime
                    endDayTime = saveBean.endDayTime
                    isAllDay = saveBean.isAllDay
                }
                // Both refreshes read the schedule, so they run after the copy.
                updateStartTime()
                updateEndTime()
            }
        }
    }
}

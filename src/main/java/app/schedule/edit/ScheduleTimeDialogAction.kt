/*
 * Opens a new ScheduleDateDialog on every tap, seeded from the schedule's current dates, all-day
 * flag, reminder and repeat values, with ScheduleTimeApplyListener writing the result back.
 */
package app.schedule.edit

import app.schedule.dialog.ScheduleDateDialog

class ScheduleTimeDialogAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // Each non-null assertion throws before anything is shown if that field is null. Only
            // repeatContent may be null.
            val scheduleDateDialog = ScheduleDateDialog(
                requireActivity(),
                3,
                false,
                schedule!!.startDayTime!!,
                schedule!!.endDayTime!!,
                schedule!!.isAllDay,
                schedule!!.remindType!!,
                schedule!!.remindHourTime!!,
                schedule!!.remindMineTime!!,
                schedule!!.repeatType!!,
                schedule!!.repeatContent
            )
            scheduleDateDialog.setSaveListener(ScheduleTimeApplyListener(this@with))
            scheduleDateDialog.replaceAndShow(childFragmentManager)
        }
    }
}

/*
 * Opens the month background color picker, building the dialog once and reusing it, then binds a
 * fresh pick listener and passes the schedule's current background name.
 */
package app.schedule.edit

import app.schedule.dialog.CreateProjectDialog

class MonthBackgroundDialogAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (remindHelper == null) {
                remindHelper = CreateProjectDialog(requireActivity(), 2)
            }

            remindHelper!!.apply {
                setListener(MonthBackgroundPickListener(this@with))
                replaceAndShow(this@with.childFragmentManager)
                setPendingColorName(schedule!!.monthViewBackground!!)
            }
        }
    }
}

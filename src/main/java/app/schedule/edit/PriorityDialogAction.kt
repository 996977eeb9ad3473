/*
 * Shows the priority dialog held in pickerHelper, created on first use with the schedule's level.
 * Later taps reuse it, attach a new listener and push the current level after showing.
 */
package app.schedule.edit

import app.schedule.dialog.PriorityDialog

class PriorityDialogAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (pickerHelper == null) {
                pickerHelper = PriorityDialog(requireActivity(), schedule!!.priorityleve)
            }

            pickerHelper!!.apply {
                setPriorityListener(PrioritySelectListener(this@with))
                replaceAndShow(this@with.childFragmentManager)
                updateLevel(schedule!!.priorityleve)
            }
        }
    }
}

/*
 * Shows the repeat dialog kept in priorityHelper, built once and reused, binding a fresh listener
 * and selecting the schedule's repeatType. A null schedule or repeatType throws.
 */
package app.schedule.edit

import app.schedule.dialog.RepeatDateDialog

class RepeatDialogAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (priorityHelper == null) {
                priorityHelper = RepeatDateDialog(requireActivity())
            }

            priorityHelper!!.apply {
                setListener(RepeatSelectListener(this@with))
                replaceAndShow(this@with.childFragmentManager)
                setSelectedIndex(schedule!!.repeatType!!)
            }
        }
    }
}

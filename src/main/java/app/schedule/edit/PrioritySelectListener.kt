/*
 * Stores the chosen priority level and its display text on the schedule, then calls
 * updatePriority. A null schedule throws.
 */
package app.schedule.edit

import app.schedule.dialog.PriorityDialog

class PrioritySelectListener(private val fragment: ScheduleEditFragment) : PriorityDialog.PriorityListener {
    override fun onPrioritySelected(priorityContent: String, priorityLevel: Int) {
        fragment.apply {
            schedule!!.priorityleve = priorityLevel
            schedule!!.priorityContent = priorityContent
            updatePriority()
        }
    }
}

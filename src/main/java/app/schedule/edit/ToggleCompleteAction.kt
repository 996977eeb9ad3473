/*
 * Inverts the schedule's completion flag and calls updateCompleteState. With no schedule nothing
 * happens.
 */
package app.schedule.edit

class ToggleCompleteAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            schedule?.apply {
                isComplate = !isComplate
                updateCompleteState()
            }
        }
    }
}

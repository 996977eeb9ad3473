/*
 * Sets postpone to the inverse of the postpone icon's selected state, then calls
 * updatePostponeSwitch.
 */
package app.schedule.edit

class PostponeAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            schedule!!.postpone = !binding.scheduleIvIsPostpone.isSelected
            updatePostponeSwitch()
        }
    }
}

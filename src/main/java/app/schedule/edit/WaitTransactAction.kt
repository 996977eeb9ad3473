/*
 * Flips the edit fragment's schedule between to-do and schedule, then sets the screen's labels and
 * the postpone row's visibility to fit the new kind.
 */
package app.schedule.edit

import android.view.View

/**
 * The 待办 row of the edit screen: turns the to-do back into a schedule (and back), then shows the
 * title, delete label and rows that belong to the new kind, as bindSchedule does.
 */
class WaitTransactAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // With no schedule loaded, nothing changes.
            val s = schedule ?: return
            // The flag is flipped first, so the branch below labels the screen for the new kind,
            // not the old one.
            s.isWaitTransact = !s.isWaitTransact
            if (s.isWaitTransact) {
                binding.scheduleTopBar.titleText.text = "编辑待办"
                binding.scheduleTvDeleteNote.text = "删除待办"
                (binding.scheduleIvIsPostpone.parent as View).visibility = View.GONE
            } else {
                binding.scheduleTopBar.titleText.text = "编辑日程"
                binding.scheduleTvDeleteNote.text = "删除日程"
                (binding.scheduleIvIsPostpone.parent as View).visibility = View.VISIBLE
            }
        }
    }
}

package app.schedule.edit

import app.schedule.dialog.RemindDateDialog

/**
 * Each tap reuses one RemindDateDialog held in repeatHelper. The listener is re-attached and the
 * current reminder re-applied after showing.
 */
class RemindDialogAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (repeatHelper == null) {
                repeatHelper = RemindDateDialog(requireActivity())
            }

            repeatHelper!!.apply {
                setListener(RemindSelectListener(this@with))
                replaceAndShow(this@with.childFragmentManager)
                setInitialSelection(
                    schedule!!.isAllDay,
                    schedule!!.remindHourTime,
                    schedule!!.remindMineTime,schedule!!.remindType!!
                )
            }
        }
    }
}

package app.schedule.edit

import app.schedule.dialog.RemindDialog

/**
 * Each tap reuses one RemindDialog held in repeatHelper. The listener is re-attached and the
 * current reminder re-applied after showing.
 */
class RemindDialogAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (repeatHelper == null) {
                repeatHelper = RemindDialog(requireActivity())
            }

            repeatHelper!!.apply {
                setListener(RemindSelectListener(this@with))
                replaceAndShow(childFragmentManager)
                setInitialSelection(
                    schedule!!.isAllDay,
                    schedule!!.remindHourTime,
                    schedule!!.remindMineTime,schedule!!.remindType!!
                )
            }
        }
    }
}

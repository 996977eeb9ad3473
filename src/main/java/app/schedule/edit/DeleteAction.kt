package app.schedule.edit

class DeleteAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing without a schedule. Deletion goes through removeSchedule tagged
        // "delete_schedule".
        fragment.schedule?.let {
            fragment.scheduleViewModel.removeSchedule(it, "delete_schedule")
        }
    }
}

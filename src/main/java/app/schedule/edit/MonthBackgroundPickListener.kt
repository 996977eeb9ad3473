/*
 * Applies a picked colorIndex twice: as the month background image's drawable level and as an
 * index into the color name list stored on the schedule.
 */
package app.schedule.edit

import app.schedule.dialog.CreateProjectDialog
import app.util2.MonthBgColors

class MonthBackgroundPickListener(private val fragment: ScheduleEditFragment) : CreateProjectDialog.OnProjectCreatedListener {
    override fun onProjectCreated(icon: Int, colorIndex: Int, projectName: String) {
        fragment.binding.scheduleIvMonthBg.drawable.level = colorIndex
        fragment.schedule!!.monthViewBackground = MonthBgColors.INSTANCE.monthBgColorNames()[colorIndex]
    }
}

/*
 * Forwards the picked project, which may be null, unchanged to the fragment's selectProject.
 */
package app.schedule.edit

import app.schedule.dialog.ProjectSelectDialog
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean

class ProjectSelectListener(private val fragment: ScheduleEditFragment) : ProjectSelectDialog.OnProjectSelectedListener {
    override fun onSelected(bean: ProjectListBean?) {
        fragment.selectProject(bean)
    }
}

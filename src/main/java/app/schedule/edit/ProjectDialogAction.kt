/*
 * Shows the project picker held in extraHelper, created once with selectedProject. Each tap binds
 * a new ProjectSelectListener, shows the picker, then passes the fragment's current
 * selectedProject again.
 */
package app.schedule.edit

import app.schedule.dialog.ProjectSelectDialog

class ProjectDialogAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (extraHelper == null) {
                extraHelper = ProjectSelectDialog(
                    requireActivity(),
                    selectedProject
                )
            }

            extraHelper!!.apply {
                setListener(ProjectSelectListener(this@with))
                replaceAndShow(this@with.childFragmentManager)
                updateSelectedBean(selectedProject)
            }
        }
    }
}

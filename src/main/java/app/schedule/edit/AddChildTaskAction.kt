/*
 * Adds the text typed in the subtask field as a new child task of the schedule being edited,
 * capped at ten entries. It then clears the field, calls updateChildProgress and updates the task
 * list adapter.
 */
package app.schedule.edit

import app.permission.notice.ToastUtil
import com.cyretra.hzlc.driving.feature.schedule.bean.ChildTaskBean

class AddChildTaskAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // The text is trimmed, so input of only spaces counts as empty and shows the prompt
            // toast instead.
            if (binding.scheduleEtSubtask.text.toString().trim().isNotEmpty()) {
                if (childTasks == null) {
                    childTasks = mutableListOf()
                }
                // The cap is checked before adding, so the list never exceeds ten. At ten the
                // typed text stays in the field.
                if (childTasks!!.size == 10) {
                    ToastUtil.showShort("子任务最多可创建10条")
                    return
                }
                // A new subtask copies the schedule's isComplate flag, and a null schedule throws
                // here.
                childTasks!!.add(
                    ChildTaskBean(
                        binding.scheduleEtSubtask.text.toString().trim(),
                        schedule!!.isComplate
                    )
                )
                binding.scheduleEtSubtask.setText("")
                updateChildProgress()
                // The first subtask goes through setNewInstance with the list. Later ones call notifyDataSetChanged().
                if (childTasks!!.size == 1) {
                    taskAdapter.setNewInstance(childTasks)
                } else {
                    taskAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtil.showShort("请输入子任务内容")
            }
        }
    }
}

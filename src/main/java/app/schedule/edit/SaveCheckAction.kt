/*
 * Checks the note title before calling saveSchedule. The title is trimmed, and an empty result,
 * such as all spaces, shows a toast and stops before saving.
 */
package app.schedule.edit

import app.permission.notice.ToastUtil

class SaveCheckAction(private val fragment: ScheduleEditFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val noteTitle = binding.scheduleTvNoteTitle.text.toString().trim()

            // 非空判断
            if (noteTitle.isEmpty()) {
                ToastUtil.showShort("日程内容不能为空")
                return
            }

            // 执行保存逻辑
            fragment.saveSchedule()
        }
    }
}

package app.schedule.edit

import androidx.fragment.app.Fragment

import app.dialog.common.getPermissionReadImages
import app.schedule.dialog.ScheduleDateDialog

import com.alibaba.fastjson.TypeReference
import com.cyretra.hzlc.driving.base.BaseActivity
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity
import com.cyretra.hzlc.driving.feature.schedule.bean.ChildTaskBean
import com.cyretra.hzlc.driving.feature.schedule.bean.ScheduleTimeBean
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean

class ScheduleEditFragment : Fragment(){

    private fun updateStartTime() {
    }
    private fun updateEndTime() {
    }

    private fun applyRemindDefault() {
    }

    private var schedule: ScheduleDaoBean? = null
    private var images: List<String>? = null

    private inner class TimePickerAction : () -> Unit {

        override fun invoke() {
            showPicker()
        }

        private fun showPicker() {
            // Both dates must already be set: the non-null assertions throw if the schedule or
            // either time is missing. This picker passes false as the third argument, and the
            // all-day picker passes true.
            ScheduleDateDialog(
                requireActivity(),
                2,
                false,
                schedule!!.startDayTime!!,
                schedule!!.endDayTime!!,
                schedule!!.isAllDay
            ).apply {
                setSaveListener(TimeChangeListener())
            }.showDialog(childFragmentManager)
        }

        inner class TimeChangeListener : ScheduleDateDialog.ScheduleSaveListener {

            override fun onScheduleSaved(saveBean: ScheduleTimeBean) {
                // The all-day comparison must run before the fields below are overwritten, or it
                // would compare the new value with itself and never reset the reminder.
                if (schedule!!.isAllDay != saveBean.isAllDay) {
                    applyRemindDefault()
                }
                schedule!!.apply {
                    startDayTime = saveBean.startDayTime
                    endDayTime = saveBean.endDayTime
                    isAllDay = saveBean.isAllDay
                }
                updateStartTime()
                updateEndTime()
            }
        }
    }

    /**
     * These subclasses keep the generic list type at runtime for fastjson, which erasure would
     * otherwise drop.
     */
    private class ChildTaskListType : TypeReference<List<ChildTaskBean>>()
    private class StringListType : TypeReference<List<String>>()
    private inner class PermissionRequestAction : () -> Unit {

        override fun invoke() {
            requestPermission()
        }

        /**
         * The host must be a BaseActivity or this cast throws. The selector opens only through the
         * permission callback.
         */
        private fun requestPermission() {
            (requireActivity() as BaseActivity).ensureAlbumPermission(
                getPermissionReadImages(),
                ImageSelectorAction()
            )
        }

        inner class ImageSelectorAction : () -> Unit {

            override fun invoke() {
                openImageSelector()
            }

            private fun openImageSelector() {
                // A null or empty list both give 0 already-selected images.
                val size = images?.let { if (it.isNotEmpty()) it.size else 0 } ?: 0
                // The result comes back to this fragment with request code 100.
                startActivityForResult(ScheduleHostActivity.createIntent(requireActivity(), size), 100)
            }
        }
    }

    private inner class AllDayPickerAction : () -> Unit {

        override fun invoke() {
            showPicker()
        }

        private fun showPicker() {
            ScheduleDateDialog(
                requireActivity(),
                2,
                true,
                schedule!!.startDayTime!!,
                schedule!!.endDayTime!!,
                schedule!!.isAllDay
            ).apply {
                setSaveListener(AllDayChangeListener())
            }.showDialog(childFragmentManager)
        }

        inner class AllDayChangeListener : ScheduleDateDialog.ScheduleSaveListener {

            override fun onScheduleSaved(saveBean: ScheduleTimeBean) {
                // Read before the assignment below, as in the time picker.
                if (schedule!!.isAllDay != saveBean.isAllDay) {
                    applyRemindDefault()
                }
                schedule!!.apply {
                    startDayTime = saveBean.startDayTime
                    endDayTime = saveBean.endDayTime
                    isAllDay = saveBean.isAllDay
                }
                updateStartTime()
                updateEndTime()
            }
        }
    }
}

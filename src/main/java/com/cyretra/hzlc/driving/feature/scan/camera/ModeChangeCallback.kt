/*
 * Confirm listener that applies the choice made in the mode dialog. Action 4 closes the screen.
 * Any other action first resets the capture with aginOld, then switches tab, selects multi-shot
 * with the camera bar hidden, or shows a toast, depending on action and contentType.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import app.scan.dialog.ScanConfirmDialog

import com.cyretra.hzlc.driving.R

/**
 * 切换模式回调
 * @param action 0=切换标签, 1=单张拍摄, 2=多张拍摄, 3=选中多张拍摄并隐藏相机栏, 4=退出页面
 */
class ModeChangeCallback(
    private val action: Int,
    private val activity: ScanCameraNewActivity,
    private val mode: Int,
) : ScanConfirmDialog.ConfirmListener {
    override fun onClick() {
        if (action == 4) {
            activity.finish()
        } else {
            activity.aginOld()
            // Action 3 is handled only when contentType is 1. Action 1 or 2 with contentType 1
            // does nothing more. Otherwise, for example action 3 with contentType 2, the else
            // branch shows the multi-shot toast.
            if (action == 0 || activity.contentType == 1) {
                if (action == 0) {
                    // Both fields take mode before showFunciton redraws the screen for it.
                    activity.lastTabPosition = mode
                    activity.contentType = mode
                    activity.showFunciton(mode)
                } else if (action == 3) {
                    activity.findViewById<RadioButton>(R.id.scan_rb_take_more).isSelected = true
                    activity.findViewById<LinearLayout>(R.id.scan_ly_camera).visibility = View.GONE
                }
            } else {
                activity.showShort(if (action == 1) "启用单张拍摄" else "启用多张拍摄")
            }
        }
    }
}

/*
 * Action that asks the activity to show its common tip dialog with argument 2, for multi-shot
 * mode.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

/**
 * 选择多张拍摄模式
 */
class SelectMultiShotAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        selectMultiShot()
    }
    
    private fun selectMultiShot() {
        activity.showCommonTipDialog(2)
    }
}

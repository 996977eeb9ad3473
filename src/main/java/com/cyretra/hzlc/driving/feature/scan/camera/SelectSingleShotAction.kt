/*
 * Action that asks the activity to show its common tip dialog with argument 1, for single-shot
 * mode.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

/**
 * 选择单张拍摄模式
 */
class SelectSingleShotAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        selectSingleShot()
    }
    
    private fun selectSingleShot() {
        activity.showCommonTipDialog(1)
    }
}

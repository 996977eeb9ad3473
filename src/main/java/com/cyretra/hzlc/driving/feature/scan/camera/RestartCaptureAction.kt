/*
 * Action that resets the capture screen for a retake through the activity's aginOld.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

/**
 * 重新拍摄
 */
class RestartCaptureAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        restartCapture()
    }
    
    private fun restartCapture() {
        activity.aginOld()
    }
}

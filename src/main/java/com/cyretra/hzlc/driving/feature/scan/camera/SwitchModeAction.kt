/*
 * Toggles the activity's flash mode between 1 and 2 and pushes it to the capture use case.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

/**
 * 切换闪光灯模式：值为 2 时切换为 1，否则切换为 2，
 * 并把新模式同步给拍照用例
 */
class SwitchModeAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        switchMode()
    }

    private fun switchMode() {
        // Any value other than 2, such as 0, becomes 2. Only 2 becomes 1.
        val newFlashMode = if (activity.flashMode == 2) {
            1
        } else {
            2
        }
        activity.flashMode = newFlashMode
        // A null imageCapture skips the push, but the activity field has still changed.
        activity.imageCapture?.flashMode = activity.flashMode
    }
}

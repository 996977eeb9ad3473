/*
 * Turns device tilt into a rotation value from 0 to 3 on each orientation event and sets it as the
 * capture's target rotation.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.view.OrientationEventListener

/**
 * 设备方向监听器
 * 按设备方向角把旋转值（0~3）设置给拍照用例
 */
class OrientationListener(private val activity: ScanCameraNewActivity) :
    OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN arrives when the device lies flat. Returning keeps the last
        // rotation.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return
        }
        // 根据设备方向设置拍照时的方向值
        val cameraRotation = when (orientation) {
            in 45..134 -> 3
            in 135..224 -> 2
            in 225..314 -> 1
            else -> 0
        }
        // Angle and rotation run opposite: 90° gives 3, 180° gives 2, 270° gives 1, and 315–44°
        // gives 0. A null imageCapture skips the call.
        activity.imageCapture?.setTargetRotation(cameraRotation)
    }
}

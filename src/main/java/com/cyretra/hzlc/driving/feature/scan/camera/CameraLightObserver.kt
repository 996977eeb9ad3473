/*
 * Delegate for an Int property of the activity that keeps the flash button icon in step with the
 * value, repainting it after each assignment.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.widget.ImageView

import com.cyretra.hzlc.driving.R

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 闪光灯状态观察器
 */
class CameraLightObserver(initialValue: Int, private val activity: ScanCameraNewActivity) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Only 1 shows the lit icon. Every other value, such as 0 or 2, shows the closed icon.
        activity.findViewById<ImageView>(R.id.scan_iv_cameta_light)
            .setImageResource(if (newValue == 1) R.mipmap.ic_camera_light else R.mipmap.ic_camera_light_close)
    }
}

/*
 * Toggles the camera grid overlay. The grid button's selected flag is the only state: selected
 * means the grid is showing. Each click swaps the button icon and the grid's visibility, then
 * flips the flag.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.view.View
import android.widget.ImageView

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.scan.widget.ScanGridView

/**
 * 切换网格
 */
class ToggleGridAction(private val activity: ScanCameraNewActivity) : () -> Unit {
    override fun invoke() {
        toggleGrid()
    }
    
    private fun toggleGrid() {
        // Selected means the grid is visible now, so this branch hides it with the closed icon.
        // Not selected shows it.
        if (activity.findViewById<ImageView>(R.id.scan_iv_cameta_gril).isSelected) {
            activity.findViewById<ImageView>(R.id.scan_iv_cameta_gril).setImageResource(R.mipmap.ic_camera_gril_close)
            activity.findViewById<ScanGridView>(R.id.scan_grid_view).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.scan_iv_cameta_gril).setImageResource(R.mipmap.ic_camera_grid)
            activity.findViewById<ScanGridView>(R.id.scan_grid_view).visibility = View.VISIBLE
        }
        // Flipping the flag last makes it record the new visibility. Every findViewById here looks
        // up the same button again.
        activity.findViewById<ImageView>(R.id.scan_iv_cameta_gril).isSelected =
            !activity.findViewById<ImageView>(R.id.scan_iv_cameta_gril).isSelected
    }
}

/*
 * Hides the activity's progress indicator; nothing else changes.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

class HideProgressAction(private val activity: ScanPhotoPreviewActivity) {

    fun hideProgress() {
        activity.setProgressVisible(false)
    }
}

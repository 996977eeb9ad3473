/*
 * Shows the activity's progress indicator; nothing else changes.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

class ShowProgressAction(private val activity: ScanPhotoPreviewActivity) {

    fun showProgress() {
        activity.setProgressVisible(true)
    }
}

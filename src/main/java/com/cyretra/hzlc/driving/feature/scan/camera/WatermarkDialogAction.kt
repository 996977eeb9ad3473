/*
 * Shows the watermark input dialog, building it on first use and caching it on the activity; every
 * call attaches a new WatermarkInputCallback before showing.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.scan.dialog.ScanEditDialog

class WatermarkDialogAction(private val activity: ScanPhotoPreviewActivity) {

    fun showWatermarkDialog() {
        val dialog = activity.editContentDialog
            ?: ScanEditDialog(activity, "添加水印", "请输入30字以下水印内容").also {
                activity.editContentDialog = it
            }
        dialog.setConfirmListener(WatermarkInputCallback(activity))
        dialog.show()
    }
}

/*
 * Shows the retake confirmation dialog. It creates the dialog on first use and caches it in
 * commonTipDialog, so later calls reuse the same instance.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.scan.dialog.ScanConfirmDialog

internal class RetakeDialogAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        showRetakeDialog()
    }

    private fun showRetakeDialog() {
        if (activity.commonTipDialog == null) {
            activity.commonTipDialog = ScanConfirmDialog(
                activity,
                "重拍替换",
                "重拍替换将删除当前图片，确定重拍吗？", true, null
            )
        }
        val dialog = activity.commonTipDialog!!
        // A fresh listener is attached on each call, and the title and content are set again after
        // show, so a reused dialog carries these texts.
        dialog.confirmListener = RetakeConfirmListener(activity)
        dialog.show()
        dialog.title = "重拍替换"
        dialog.content = "重拍替换将删除当前图片，确定重拍吗？"
    }
}

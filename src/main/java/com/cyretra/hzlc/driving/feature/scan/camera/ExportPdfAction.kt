/*
 * Opens the PDF export dialog when a photo bean exists. Once the dialog reports a non-empty output
 * path, it shows a toast and opens that file through ShareUtil.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.scan.dialog.ScanTypeDialog
import app.media.scan.ShareUtil
import java.io.File

class ExportPdfAction(private val activity: ScanPhotoPreviewActivity) {

    fun exportPdf() {
        // Without photoBean no dialog is shown.
        activity.photoBean ?: return
        // The dialog receives the current time in milliseconds and the recognised text.
        val pdfDialog = ScanTypeDialog(activity, System.currentTimeMillis(), activity.ocrResults?.joinToString("\n") { it.words ?: "" })
        pdfDialog.setResultCallback(object : ScanTypeDialog.ResultCallback {
            override fun onResult(path: String) {
                // An empty path gets no toast and nothing is opened.
                if (path.isNotEmpty()) {
                    activity.showShort("导出成功!")
                    ShareUtil.openPdfByApp(activity, File(path))
                }
            }
        })
        pdfDialog.show()
    }
}

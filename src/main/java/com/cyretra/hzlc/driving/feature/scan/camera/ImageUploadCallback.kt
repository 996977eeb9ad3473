/*
 * Receives an OCR token, Base64-encodes the activity's first photo and sends it with the token to
 * the scan view model. Mode 7 and mode 8 each pick a different recognition call, and an exception
 * or token error dismisses the loading dialog.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.text.TextUtils
import app.media.scan.OcrManager
import app.scan.vm.ScanViewModel
import app.permission.notice.FileUtils

internal class ImageUploadCallback(
    private val activity: ScanPhotoPreviewActivity
) : OcrManager.TokenCallback {

    override fun onToken(token: String?) {
        // A null or empty token stops here, before any file is read.
        if (TextUtils.isEmpty(token)) return
        try {
            // NO_WRAP keeps the Base64 text on one line, so the "image" value has no line breaks.
            // A missing photo bean or path list throws and lands in the catch.
            val encoded = String(
                android.util.Base64.encode(
                    FileUtils.readFileByBytes(activity.photoBean!!.paths!![0]),
                    android.util.Base64.NO_WRAP
                ),
                Charsets.UTF_8
            )
            val params = HashMap<String, String>()
            params["image"] = encoded
            if (token != null && token.isNotEmpty()) {
                // Other modes encode the image but send nothing.
                if (activity.mode == 7) {
                    (activity.viewModel as ScanViewModel).identifyCarIdentity(token, params)
                } else if (activity.mode == 8) {
                    (activity.viewModel as ScanViewModel).recognizeGeneralBasic(token, params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.progressDialog?.dismissLoading()
        }
    }

    override fun onError(error: String?) {
        activity.progressDialog?.dismissLoading()
    }
}

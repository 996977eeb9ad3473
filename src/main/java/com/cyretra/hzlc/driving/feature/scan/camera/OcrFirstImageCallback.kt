/*
 * Receives the OCR token, Base64-encodes the image at the first path in the activity's photoBean,
 * and routes the request to the ScanViewModel method chosen by recognizeType. Any exception, and
 * any token error, only dismisses the progress dialog.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.util.Base64
import app.media.scan.OcrManager
import app.scan.vm.ScanViewModel
import app.permission.notice.FileUtils as FileByteUtils
import java.util.HashMap

/**
 * OCR 第一张图 token 获取后的 Base64 编码回调。
 *
 * 在 [onToken] 内部完成识别流程：Base64 编码
 * 第一张照片 → 按 recognizeType 调用对应识别接口。
 *
 * @param activity 宿主 Activity
 */
internal class OcrFirstImageCallback(private val activity: ScanPhotoPreviewActivity) : OcrManager.TokenCallback {
    override fun onToken(token: String?) {
        try {
            // Requires photoBean and its photoPaths to be non-null with at least one entry;
            // otherwise the exception is caught below and the dialog is dismissed.
            val imagePath = activity.photoBean!!.photoPaths!![0]
            val fileBytes = FileByteUtils.readFileByBytes(imagePath)
            val base64Image = String(Base64.encode(fileBytes, Base64.NO_WRAP))
            val params = HashMap<String, String>()
            params["image"] = base64Image
            // A null or empty token, or a recognizeType other than 3, 10, 13, 7 or 8, sends no
            // request, and this callback does not dismiss the dialog.
            if (!token.isNullOrEmpty()) {
                when (activity.recognizeType) {
                    3 -> (activity.viewModel as ScanViewModel).identifyBusinessLicense(token, params)
                    10 -> (activity.viewModel as ScanViewModel).identifyCar(token, params)
                    13 -> (activity.viewModel as ScanViewModel).identifySeal(token, params)
                    7 -> (activity.viewModel as ScanViewModel).identifyCarIdentity(token, params)
                    8 -> (activity.viewModel as ScanViewModel).recognizeLandmark(token, params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.dialog?.dismiss()
        }
    }

    override fun onError(token: String?) {
        activity.dialog?.dismiss()
    }
}

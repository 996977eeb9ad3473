package com.cyretra.hzlc.driving.feature.scan.camera

import android.util.Base64
import app.media.scan.OcrManager
import app.scan.vm.ScanViewModel
import app.permission.notice.FileUtils as FileByteUtils
import java.io.File
import java.util.HashMap

/**
 * OCR token 获取后 → Base64 编码 → 按 recognizeType 分发到对应 ViewModel。
 *
 * @param file 压缩后的图片文件
 * @param activity 宿主 Activity（ViewModel / recognizeType 在回调时实时读取）
 */
internal class ScanRecognizeCallback(
    private val file: File,
    private val activity: ScanPhotoPreviewActivity
) : OcrManager.TokenCallback {

    override fun onToken(token: String?) {
        try {
            val fileBytes = FileByteUtils.readFileByBytes(file.path)
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            val base64Image = String(Base64.encode(fileBytes, Base64.NO_WRAP))
            val params = HashMap<String, String>()
            params["image"] = base64Image
            params["baike_num"] = "1"

            // An empty token sends no request and does not call dialog?.dismiss().
            if (!token.isNullOrEmpty()) {
                // Only types 33, 44 and 55 send a request. Any other value does nothing.
                when (activity.recognizeType) {
                    33 -> (activity.viewModel as ScanViewModel).identifyIngredient(token, params)
                    44 -> (activity.viewModel as ScanViewModel).identifyAnimal(token, params)
                    55 -> (activity.viewModel as ScanViewModel).identifyDish(token, params)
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

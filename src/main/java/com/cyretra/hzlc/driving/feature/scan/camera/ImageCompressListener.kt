/*
 * Callback for the advanced Luban compressor: when a compressed file arrives it fetches an OCR
 * token and passes that file to ScanRecognizeCallback, which Base64-encodes it and sends the
 * recognition request.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.media.scan.OcrManager
import me.shaohui.advancedluban.OnCompressListener
import java.io.File

/**
 * OCR 预压缩完成后的回调：获取 token 并调用识别。
 *
 * @param activity 宿主 Activity（ViewModel/dialog/recognizeType 访问在回调时实时读取）
 */
internal class ImageCompressListener(private val activity: ScanPhotoPreviewActivity) : OnCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(file: File) {
        // 获取 token → Base64 → 识别
        file?.let {
            OcrManager.initOcr(
                activity, null, OcrManager.triggerValue,
                ScanRecognizeCallback(it, activity)
            )
        }
    }

    override fun onError(e: Throwable) {
    }
}

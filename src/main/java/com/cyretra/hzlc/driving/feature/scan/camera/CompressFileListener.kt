/*
 * Listens to a Luban compression run and, on success, requests an OCR token through OcrManager
 * with the activity and its trigger value; OcrFirstImageCallback then performs the recognition
 * step.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.media.scan.OcrManager
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 图片压缩回调：压缩完成后获取 OCR token，再执行 Base64 编码和识别请求。
 *
 * @param activity 宿主 Activity（ViewModel/dialog/photoBean/recognizeType 访问在回调时实时读取）
 */
internal class CompressFileListener(private val activity: ScanPhotoPreviewActivity) : OnCompressListener {
    override fun onStart() {}

    override fun onSuccess(file: File) {
        OcrManager.initOcr(
            activity,
            null,
            OcrManager.triggerValue,
            OcrFirstImageCallback(activity)
        )
    }

    override fun onError(e: Throwable) {}
}

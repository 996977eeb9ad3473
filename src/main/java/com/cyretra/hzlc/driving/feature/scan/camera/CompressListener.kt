/*
 * Luban compression listener: when compression succeeds, it reads the current trigger value and
 * starts an OCR token request that ImageUploadCallback handles.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.media.scan.OcrManager
import top.zibin.luban.OnCompressListener
import java.io.File

internal class CompressListener(private val activity: ScanPhotoPreviewActivity) : OnCompressListener {

    override fun onSuccess(file: File) {
        val triggerValue = OcrManager.getTriggerValue()
        // The compressed file is not passed on; ImageUploadCallback encodes the activity's first
        // photo path itself.
        OcrManager.initOcr(activity, null, triggerValue,
            ImageUploadCallback(activity))
    }

    override fun onStart() {}

    override fun onError(e: Throwable) {}
}

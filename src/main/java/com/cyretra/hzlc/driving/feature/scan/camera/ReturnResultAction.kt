/*
 * Finishes the preview step according to activity.mode. Modes 0, 1 and 4 return the photos to the
 * caller and close the activity. Modes 7 and 8 compress the first photo and continue through
 * CompressListener and ImageUploadCallback to the matching view model call. Mode 9 requests an OCR
 * token and recognizes every photo through OcrBatchCallback. Any other mode does nothing.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.content.Intent
import app.scan.dialog.ScanProgressDialog
import app.media.scan.OcrManager
import kotlin.jvm.internal.Ref
import top.zibin.luban.Luban

internal class ReturnResultAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        finishWithPhotos()
    }

    private fun finishWithPhotos() {
        when (activity.mode) {
            0,
            1,
            4 -> {
                val intent = Intent()
                // Market photos take priority over photoBean when present.
                intent.putExtra("photos", if (activity.marketPhotos != null) activity.marketPhotos
                                          else activity.photoBean)
                // The result code differs between edit and non-edit launches, so the caller can
                // tell them apart.
                if (!activity.isEdit) {
                    activity.setResult(999, intent)
                } else {
                    activity.setResult(1009, intent)
                }
                activity.finish()
            }
            7, 8 -> {
                // The progress dialog is created once and reused on later calls.
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                Luban.with(activity)
                    .load(activity.photoBean!!.paths!![0])
                    .ignoreBy(100)
                    .setCompressListener(CompressListener(activity))
                    .launch()
            }
            9 -> {
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                // idx begins at 0 and is shared with the callback, which counts up to the number
                // of photos before showing results.
                val idx = Ref.IntRef()
                activity.updateProgress(idx.element)
                val triggerValue = Ref.IntRef()
                triggerValue.element = OcrManager.getTriggerValue()
                OcrManager.initOcr(activity, null, triggerValue.element,
                    OcrBatchCallback(activity, triggerValue, idx))
            }
        }
    }
}

package com.cyretra.hzlc.driving.feature.scan.camera

import android.content.Intent
import app.scan.dialog.ScanProgressDialog
import app.media.scan.OcrManager
import kotlin.jvm.internal.Ref

internal class ReturnResultAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        finishWithPhotos()
    }

    private fun finishWithPhotos() {
        // Modes not listed here ignore the action.
        when (activity.mode) {
            0,
            1,
            4 -> {
                val intent = Intent()
                // Returns the edited photos when present, otherwise the original bean.
                intent.putExtra("photos", if (activity.resultPhotos != null) activity.resultPhotos
                                          else activity.photoBean)
                // Result code 999 for a normal return and 1009 when opened from edit, so the
                // caller can tell them apart.
                if (!activity.fromEdit) {
                    activity.setResult(999, intent)
                } else {
                    activity.setResult(1009, intent)
                }
                activity.finish()
            }
            // The dialog is created once and reused; only the first photo is handed on.
            7, 8 -> {
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                m.a.a.f_2.with(activity)
                    .p(activity.photoBean!!.paths!![0])
                    .l(100)
                    .t(CompressListener(activity))
                    .m()
            }
            9 -> {
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                // Progress starts at 0 and OcrBatchCallback raises it once per photo result.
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

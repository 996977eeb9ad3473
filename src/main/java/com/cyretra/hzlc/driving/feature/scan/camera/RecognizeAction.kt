/*
 * Runs the recognition step chosen by activity.mode when invoked as a () -> Unit action. Every
 * handled mode first shows a progress dialog, created once and reused afterwards. Modes 3, 13, 7,
 * 8 and 10 compress the first photo with Luban and continue in CompressFileListener. Modes 33, 44
 * and 55 use the advanced Luban compressor with ImageCompressListener. Mode 9 skips compression
 * and requests an OCR token for all photos through OcrUploadCallback. Any other mode does nothing.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import app.scan.dialog.ScanProgressDialog
import app.media.scan.OcrManager
import me.shaohui.advancedluban.Luban
import kotlin.jvm.internal.Ref
import java.io.File

internal class RecognizeAction(private val activity: ScanPhotoPreviewActivity) : () -> Unit {
    override fun invoke() {
        runRecognition()
    }

    private fun runRecognition() {
        when (activity.mode) {
            3, 13 -> {
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                // ignoreBy(100) leaves files under 100 KB uncompressed. Only paths[0] is loaded,
                // so other photos are not processed in this mode.
                top.zibin.luban.Luban.with(activity)
                    .load(activity.photoBean!!.paths!![0])
                    .ignoreBy(100)
                    .setCompressListener(CompressFileListener(activity))
                    .launch()
            }
            33, 44, 55 -> {
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                // Only the first photo is compressed in these modes.
                val originPath = activity.photoBean!!.paths!![0]
                Luban.compress(activity, File(originPath))
                    .setMaxSize(4096)
                    .setMaxWidth(4096)
                    .setMaxHeight(4096)
                    .launch(ImageCompressListener(activity))
            }
            9 -> {
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                // The index starts at 0 and is shown as progress before any result arrives; the
                // callback increments it once per photo.
                val index = Ref.IntRef()
                activity.updateProgress(index.element)
                // The trigger value is wrapped in a Ref so the callback reads the same value that
                // was passed to initOcr.
                val triggerValue = Ref.IntRef()
                triggerValue.element = OcrManager.getTriggerValue()
                OcrManager.initOcr(activity, null, triggerValue.element,
                    OcrUploadCallback(activity, triggerValue, index))
            }
            7, 8, 10 -> {
                if (activity.progressDialog == null) activity.progressDialog = ScanProgressDialog(activity)
                activity.progressDialog!!.replaceAndShow(activity.supportFragmentManager)
                top.zibin.luban.Luban.with(activity)
                    .load(activity.photoBean!!.paths!![0])
                    .ignoreBy(100)
                    .setCompressListener(CompressFileListener(activity))
                    .launch()
            }
        }
    }
}

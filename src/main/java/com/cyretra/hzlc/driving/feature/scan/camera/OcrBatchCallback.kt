/*
 * Handles an OCR token for recognizing the activity's photos, collecting text entries into
 * activity.ocrResults. With a trigger value of 0, each path goes through OcrHelper, and each
 * result passes to handleOcrResult, which parses it and then advances the shared index on the UI
 * thread. When the index reaches the photo count, the dialog closes and the result page opens.
 * With any other trigger value, only the first photo is Base64-encoded and sent to the view model.
 * The trigger value and index are Ref.IntRef objects created by the caller, so one counter is
 * shared by every per-photo callback.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.text.TextUtils
import android.util.Base64
import app.lib.base.core.module.scan.ocr.OcrHelper
import app.media.scan.OcrManager
import app.scan.vm.ScanViewModel
import app.permission.notice.FileUtils
import kotlin.jvm.internal.Ref

internal class OcrBatchCallback(
    private val activity: ScanPhotoPreviewActivity,
    private val triggerValue: Ref.IntRef,
    private val index: Ref.IntRef
) : OcrManager.TokenCallback {

    override fun onToken(token: String?) {
        // The list is replaced on each token, so entries from an earlier run are dropped before
        // new ones are appended.
        activity.ocrResults = ArrayList()
        // 触发值为 0 时逐张调用通用识别，否则上传首张图片的 Base64
        if (triggerValue.element == 0) {
            if (TextUtils.isEmpty(token)) return
            for (i in activity.photoBean!!.paths!!.indices) {
                val path = activity.photoBean!!.paths!![i]
                // Entries are appended in the order these callbacks run.
                OcrHelper.recGeneralBasic(activity, path) { result ->
                    handleOcrResult(activity, index, result)
                }
            }
        } else if (!TextUtils.isEmpty(token)) {
            // This branch never advances the index, so advanceRecognition is not reached from it.
            if (!activity.photoBean!!.paths.isNullOrEmpty()) {
                try {
                    val encoded = String(
                        Base64.encode(
                            FileUtils.readFileByBytes(activity.photoBean!!.paths!![0]),
                            Base64.NO_WRAP
                        ),
                        Charsets.UTF_8
                    )
                    // The token!! below cannot throw because the enclosing branch already checked
                    // that the token is non-empty.
                    val params = HashMap<String, String>()
                    params["image"] = encoded
                    (activity.viewModel as ScanViewModel).recognizeGeneralBasic(token!!, params)
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.progressDialog?.dismissLoading()
                }
            }
        }
    }

    override fun onError(error: String?) {
        activity.progressDialog?.dismissLoading()
    }

    companion object {
        fun handleOcrResult(activity: ScanPhotoPreviewActivity, index: Ref.IntRef, result: String?) {
            try {
                val type = object : com.google.gson.reflect.TypeToken<com.cyretra.hzlc.driving.feature.scan.bean.SupScanBean>() {}.type
                // With a null result, fromJson returns null, so reading words_result throws and
                // the catch adds an empty entry. Each call therefore adds exactly one entry.
                val bean = com.google.gson.Gson().fromJson<com.cyretra.hzlc.driving.feature.scan.bean.SupScanBean>(result, type)
                if (!bean.words_result.isNullOrEmpty()) {
                    val buffer = StringBuffer()
                    for (i in bean.words_result!!.indices) {
                        // Pieces are joined with no separator: the words "AB" and "123" give
                        // "AB123".
                        buffer.append(bean.words_result!![i].words)
                    }
                    activity.ocrResults!!.add(com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean(buffer.toString()))
                } else {
                    activity.ocrResults!!.add(com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean(""))
                }
            } catch (e: Exception) {
                activity.ocrResults!!.add(com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean(""))
            }
            // Running the count on the UI thread keeps increments of the shared index from
            // different callbacks in sequence.
            activity.runOnUiThread { advanceRecognition(index, activity) }
        }

        fun advanceRecognition(index: Ref.IntRef, activity: ScanPhotoPreviewActivity) {
            // Pre-increment: with 3 photos, progress shows 1, 2, 3, and the third call finishes
            // the batch.
            activity.updateProgress(++index.element)
            if (index.element == activity.photoBean!!.paths!!.size) {
                activity.progressDialog?.dismissLoading()
                val results = activity.ocrResults
                if (results != null && results.size > 0) {
                    activity.showResultPage(4)
                } else {
                    activity.showShort("无识别结果")
                }
            }
        }
    }
}

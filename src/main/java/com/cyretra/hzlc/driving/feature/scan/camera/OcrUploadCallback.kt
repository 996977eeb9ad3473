/*
 * Both entry points share state through the activity and two caller-owned Ref.IntRef objects.
 * onToken sets activity.ocrResults to a fresh list, and each per-photo result must go through
 * handleOcrResult, which adds one entry and then hands off to advanceRecognition on the UI thread.
 * Completion is detected purely by the shared index matching the number of photo paths, so the
 * index must start at 0 and be incremented once per photo.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

import android.text.TextUtils
import android.util.Base64
import app.lib.base.core.module.scan.ocr.OcrHelper
import app.media.scan.OcrManager
import app.scan.vm.ScanViewModel
import app.permission.notice.FileUtils
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

/**
 * OCR token 回调：逐张识别文字或上传首张图片，全部识别完成后显示结果页。
 */
internal class OcrUploadCallback(
    private val activity: ScanPhotoPreviewActivity,
    private val triggerValue: Ref.IntRef,
    private val index: Ref.IntRef
) : OcrManager.TokenCallback {

    override fun onToken(token: String?) {
        // Results from any previous token are discarded here, before recognition begins.
        activity.ocrResults = ArrayList()
        // 触发值为 0 时逐张调用通用识别，否则上传首张图片的 Base64
        if (triggerValue.element == 0) {
            if (TextUtils.isEmpty(token)) return
            for (i in activity.photoBean!!.paths!!.indices) {
                val path = activity.photoBean!!.paths!![i]
                // Each path gets its own request, and every result is routed to handleOcrResult,
                // which appends to the list in the order the callbacks arrive.
                OcrHelper.recGeneralBasic(activity, path) { result ->
                    handleOcrResult(activity, index, result)
                }
            }
        } else if (!TextUtils.isEmpty(token)) {
            // The index is not touched in this branch, so the completion logic in
            // advanceRecognition is never triggered from it.
            if (!activity.photoBean!!.paths.isNullOrEmpty()) {
                try {
                    val encoded = String(
                        Base64.encode(
                            FileUtils.readFileByBytes(activity.photoBean!!.paths!![0]),
                            Base64.NO_WRAP
                        ),
                        Charsets.UTF_8
                    )
                    // The token!! below is non-null because this branch runs only when the token
                    // is non-empty.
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
                // Gson returns null for a null input string, so the property access then throws,
                // and the catch adds an empty entry; every photo therefore contributes exactly one
                // entry.
                val bean = Gson().fromJson<com.cyretra.hzlc.driving.feature.scan.bean.SupScanBean>(result, type)
                if (!bean.words_result.isNullOrEmpty()) {
                    val buffer = StringBuffer()
                    for (i in bean.words_result!!.indices) {
                        // Word fragments are concatenated directly, so "京A" followed by "12345"
                        // becomes "京A12345".
                        buffer.append(bean.words_result!![i].words)
                    }
                    activity.ocrResults!!.add(com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean(buffer.toString()))
                } else {
                    activity.ocrResults!!.add(com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean(""))
                }
            } catch (e: Exception) {
                activity.ocrResults!!.add(com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean(""))
            }
            // Switching to the UI thread serializes the index increments and allows the progress
            // and dialog calls that follow.
            activity.runOnUiThread { advanceRecognition(index, activity) }
        }

        fun advanceRecognition(index: Ref.IntRef, activity: ScanPhotoPreviewActivity) {
            // Incrementing before comparing means that with 2 photos, the second call sees 2 ==
            // size and finishes.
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

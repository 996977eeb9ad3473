/*
 * Reads the image file, Base64-encodes it and posts it as the image form field from a worker
 * thread, using the token OcrManager last stored. The raw reply body goes back to the caller, and
 * error replies from the service count as replies, not failures.
 */
package app.lib.base.core.module.scan.ocr

import android.app.Activity
import android.util.Base64
import app.media.scan.OcrManager
import app.network.HostSettingInterceptor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Text recognition of one page (Baidu general_basic) with the token OcrManager got; the answer's
 * JSON reaches the callback on the main thread ("" when the request fails).
 */
object OcrHelper {
    const val GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic"

    @JvmStatic
    fun recGeneralBasic(activity: Activity, path: String, callback: (String) -> Unit) {
        Thread {
            val json = try {
                // NO_WRAP keeps line breaks out of the form value; a missing file throws here and
                // yields an empty string.
                val image = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
                val request = Request.Builder()
                    .url("$GENERAL_BASIC_URL?access_token=${OcrManager.getAccessToken()}")
                    .post(FormBody.Builder().add("image", image).build())
                    .build()
                OkHttpClient.Builder().addInterceptor(HostSettingInterceptor()).build()
                    .newCall(request).execute().use { it.body?.string().orEmpty() }
            } catch (e: Exception) {
                ""
            }
            // Runs after failures as well, so the callback fires exactly once per call.
            activity.runOnUiThread { callback(json) }
        }.start()
    }
}

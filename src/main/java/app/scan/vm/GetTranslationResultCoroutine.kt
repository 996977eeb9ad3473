/*
 * Suspending pass-through that sends a translation request to the repository as a token, a map of
 * named request bodies and one multipart image part, returning its wrapped response.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup
import com.cyretra.hzlc.driving.feature.scan.bean.TranslationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun ScanViewModel.getTranslationResult(
    access_token: String,
    mRequstBody: HashMap<String, RequestBody>,
    request_img_part: MultipartBody.Part
): ResultDataSup<TranslationResponse> = repository.getTranslation(access_token, mRequstBody, request_img_part)

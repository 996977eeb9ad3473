/*
 * Suspending pass-through to the repository's car quality recognition, forwarding token and body
 * map unchanged and returning its wrapped result.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.CarQualityResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

internal suspend fun ScanViewModel.carQualityResult(access_token: String, body: HashMap<String, String>): ResultDataSup<CarQualityResponse> =
    repository.recognizeCarQuality(access_token, body)

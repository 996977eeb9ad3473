/*
 * Suspending pass-through to the repository's car identity recognition, forwarding token and body
 * map unchanged and returning its wrapped result.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.CarIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

internal suspend fun ScanViewModel.carIdentyResult(access_token: String, body: HashMap<String, String>): ResultDataSup<CarIdentyResponse> =
    repository.recognizeCarIdentity(access_token, body)

/*
 * Suspends on the repository's recognizeSeal with the caller's token and body map, returning its
 * ResultDataSup<SealIdentyResponse> without touching view-model state.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup
import com.cyretra.hzlc.driving.feature.scan.bean.SealIdentyResponse

import java.util.HashMap

internal suspend fun ScanViewModel.requestSealIdenty(
    accessToken: String,
    body: HashMap<String, String>,
): ResultDataSup<SealIdentyResponse> = repository.recognizeSeal(accessToken, body)

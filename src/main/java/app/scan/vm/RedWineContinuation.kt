/*
 * Suspends on the repository's recognizeRedWine with the caller's token and body map, returning
 * its ResultDataSup<RedWineResponse> without touching view-model state.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.RedWineResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

import java.util.HashMap

internal suspend fun ScanViewModel.requestRedWine(
    accessToken: String,
    body: HashMap<String, String>,
): ResultDataSup<RedWineResponse> = repository.recognizeRedWine(accessToken, body)

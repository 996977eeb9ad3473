/*
 * Suspends on the repository's recognizeStretchRestore with the caller's token and body map,
 * returning its ResultDataSup<StretchRestoreResponse> unchanged, without touching view-model
 * state.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup
import com.cyretra.hzlc.driving.feature.scan.bean.StretchRestoreResponse

import java.util.HashMap

internal suspend fun ScanViewModel.requestStretchRestore(
    accessToken: String,
    body: HashMap<String, String>,
): ResultDataSup<StretchRestoreResponse> = repository.recognizeStretchRestore(accessToken, body)

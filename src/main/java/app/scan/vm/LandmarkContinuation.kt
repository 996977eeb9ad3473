/*
 * Suspends on the repository's recognizeLandmark with the caller's token and body map, returning
 * its ResultDataSup<LandMarkReponse> without touching view-model state.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.LandMarkReponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

import java.util.HashMap

internal suspend fun ScanViewModel.requestLandmark(
    accessToken: String,
    body: HashMap<String, String>,
): ResultDataSup<LandMarkReponse> = repository.recognizeLandmark(accessToken, body)

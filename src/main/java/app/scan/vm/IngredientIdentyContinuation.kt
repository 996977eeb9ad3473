/*
 * Suspends on the repository's recognizeDishResult with the caller's token and body map, returning
 * its ResultDataSup<DishResponse> without touching view-model state.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

import java.util.HashMap

internal suspend fun ScanViewModel.ingredientIdentyResult(
    accessToken: String,
    body: HashMap<String, String>,
): ResultDataSup<DishResponse> = repository.recognizeDishResult(accessToken, body)

/*
 * Suspending shortcut that hands a dish recognition request, token and body map unchanged, to the
 * repository.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

internal suspend fun ScanViewModel.dishIdentyResult(access_token: String, body: HashMap<String, String>): ResultDataSup<DishResponse> =
    repository.recognizeDish(access_token, body)

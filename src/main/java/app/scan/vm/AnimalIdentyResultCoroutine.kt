/*
 * Suspending shortcut that hands an animal recognition request, token and body map unchanged, to
 * the repository.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.AnimalResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

internal suspend fun ScanViewModel.animalIdentyResult(access_token: String, body: HashMap<String, String>): ResultDataSup<AnimalResponse> =
    repository.recognizeAnimal(access_token, body)

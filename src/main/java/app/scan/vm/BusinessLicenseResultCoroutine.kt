/*
 * Suspending pass-through that sends the token and body map unchanged to the repository's business
 * licence recognition and returns its wrapped result.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.BusinessLicenseResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup

internal suspend fun ScanViewModel.businessLicenseResult(access_token: String, body: HashMap<String, String>): ResultDataSup<BusinessLicenseResponse> =
    repository.recognizeBusinessLicense(access_token, body)

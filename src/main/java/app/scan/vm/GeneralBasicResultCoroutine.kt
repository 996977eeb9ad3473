/*
 * Suspending pass-through to the repository's recognizeSupScan, returning its result wrapped as
 * ResultDataSup of SupScanBean.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup
import com.cyretra.hzlc.driving.feature.scan.bean.SupScanBean

internal suspend fun ScanViewModel.generalBasicResult(access_token: String, body: HashMap<String, String>): ResultDataSup<SupScanBean> =
    repository.recognizeSupScan(access_token, body)

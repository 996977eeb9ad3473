package com.cyretra.hzlc.driving.feature.jkst.bean

/**
 * The driverexam/query reply: status 0 is success, result holds the total and one page of questions.
 */
data class DriverExamListBean(
    val status: Int,
    val msg: String?,
    val result: Result?,
) {
    data class Result(
        val total: Int,
        val list: List<DriverExamData>,
    )
}

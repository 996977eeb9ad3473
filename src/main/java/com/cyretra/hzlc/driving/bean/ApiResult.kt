package com.cyretra.hzlc.driving.bean

/** Envelope of a service answer: code 0 on success, the data and a message. */
data class ApiResult<T>(
    val code: Int = 0,
    val data: T? = null,
    val message: String? = null,
)

package com.cyretra.hzlc.driving.okhttp

/**
 * 后台接口的统一返回：code 为 200 时 data 有效。
 */
data class BaseApiResult<T>(val code: Int, val msg: String?, val data: T)

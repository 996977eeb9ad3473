package com.cyretra.hzlc.driving.feature.scan.bean

/**
 * Outcome of a scan request: the data, a failure, or a failure with the server's message.
 */
sealed class ResultDataSup<out T> {
    data class Success<out T>(val data: T) : ResultDataSup<T>()
    data class Error(val exception: Exception) : ResultDataSup<Nothing>()
    data class ErrorMessage(val message: String?) : ResultDataSup<Nothing>()
}

package com.cyretra.hzlc.driving.feature.jkst.bean

/**
 * A hotline row: the name, the number as shown and the number dialled.
 */
data class EmergencyCallBean(
    val name: String,
    val detail: String,
    val phoneNumber: String,
)

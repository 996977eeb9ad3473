package com.cyretra.hzlc.driving.feature.driver.bean

/**
 * One restriction time span, with an optional label such as a weekday.
 */
data class RestrictionTimeItem(
    val label: String? = null,
    val value: String,
) {
    fun displayText(): String = if (label.isNullOrEmpty()) value else "$label $value"
}

/*
 * Holds the vehicle-limit query reply and turns a list of restriction time items into display
 * text, one item per line.
 */
package com.cyretra.hzlc.driving.feature.driver.bean

// 工具函数：将List转为展示字符串
fun List<RestrictionTimeItem>.formatDisplay(): String {
    return this.joinToString("\n") { item ->
        item.displayText()
    }
}

/**
 * The vehiclelimit/query reply: status 0 is success.
 */
data class VehiclelimitQuery(
    val status: Int,
    val msg: String?,
    val result: VehiclelimitQueryResult?,
)

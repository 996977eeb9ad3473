package com.cyretra.hzlc.driving.feature.convert.bean

import java.io.Serializable

/**
 * One unit of a conversion page: its position in the page's table, display name and symbol.
 */
data class UnitBean(val id: Int, val name: String, val unit: String) : Serializable

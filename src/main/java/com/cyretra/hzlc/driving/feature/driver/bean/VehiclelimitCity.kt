package com.cyretra.hzlc.driving.feature.driver.bean

/**
 * A city with traffic limits: its query code and its shown name (assets/limitCityData.json).
 */
data class VehiclelimitCity(
    val city: String?,
    val cityname: String,
)

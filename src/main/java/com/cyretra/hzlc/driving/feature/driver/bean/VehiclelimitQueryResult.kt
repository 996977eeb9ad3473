package com.cyretra.hzlc.driving.feature.driver.bean

import com.google.gson.annotations.JsonAdapter

/**
 * The result part of a vehiclelimit/query reply for one city and date.
 */
data class VehiclelimitQueryResult(
    val city: String?,
    val cityname: String?,
    val date: String?,
    val week: String?,
    @JsonAdapter(RestrictionTimeDeserializer::class)
    val time: List<RestrictionTimeItem>?,
    val area: String?,
    val summary: String,
    val numberrule: String,
    val number: String?,
)

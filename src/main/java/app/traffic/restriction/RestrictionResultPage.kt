/*
 * Holds the display values of one restriction query result, built by parseResult.
 */
package app.traffic.restriction

data class RestrictionResultPage(
    val cityName: String,
    val plateType: String,
    val todayRule: String,
    val tomorrowRule: String,
    val area: String?,
    val numberrule: String,
    val summary: String
)

/*
 * Immutable value pairing a vehicle code with two ready-to-show text fields.
 */
package app.driver.vm

data class DriverHomeRecord(
    val vehicleCode: String,
    val practiceCountText: String,
    val passRateText: String,
)

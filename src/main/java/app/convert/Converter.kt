/*
 * Turns a number given as text into another unit of the same page in two hops. A page code and a
 * unit id pick one UnitConverters call that brings the text to the page's base unit, and a second
 * pick brings that BigDecimal on to the target. toBase and fromBase are mirror tables keyed by the
 * same page code and unit id, so each unit needs an entry in both. The eight converter objects are
 * built once per Converter and shared by every call. Page codes are 4 and 6 through 12; any other
 * code, or an id a table lacks, ends as null.
 */
package app.convert

import app.model.UnitConverters
import java.math.BigDecimal

/**
 * Converts a value between two units of one page (the page types of [UnitData]). Each unit is
 * looked up by its display name; the value goes to the page's base unit (byte, metre, square
 * metre, cubic metre, kelvin, metre per second, second, kilogram) through the [UnitConverters]
 * method that parses the text, then to the target unit. Null for an unknown page or name and for
 * text that is not a number.
 */
class Converter {
    /**
     * One converter per page, created with the Converter and reused on every call; toBase and
     * fromBase read these fields but never replace them.
     */
    private val dataSize = UnitConverters.DataSize()
    private val length = UnitConverters.Length()
    private val area = UnitConverters.Area()
    private val volume = UnitConverters.Volume()
    private val temperature = UnitConverters.Temperature()
    private val speed = UnitConverters.Speed()
    private val time = UnitConverters.Time()
    private val mass = UnitConverters.Mass()

    /**
     * Looks both names up in the page's unit list and keeps each match's id, since the tables
     * below are keyed by id, not by name. Example: if both names resolve to page 4's base unit (id
     * 1), the text "1.50" becomes BigDecimal("1.50") and comes back unchanged, scale included.
     */
    fun convert(type: Int, fromName: String, toName: String, value: String): BigDecimal? {
        // An unknown page code yields no unit list, so the call ends here with null.
        val units = UnitData.INSTANCE.getUnits(type) ?: return null
        // firstOrNull takes the first unit carrying the name, so any later unit with the same name
        // is never reached; a name not on the page gives null.
        val from = units.firstOrNull { it.name == fromName } ?: return null
        val to = units.firstOrNull { it.name == toName } ?: return null
        return try {
            // The elvis return leaves convert at once, so a null from toBase (an id with no entry)
            // is never passed to fromBase.
            val base = toBase(type, from.id, value) ?: return null
            fromBase(type, to.id, base)
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Picks, by page code and then by unit id, the UnitConverters method that reads the text v and
     * returns the page's base-unit value; the base unit itself is parsed directly with
     * BigDecimal(v). Parsing happens inside the chosen method, so malformed text throws from here
     * and is caught in convert.
     */
    private fun toBase(type: Int, id: Int, v: String): BigDecimal? = when (type) {
        // Page 4 goes through dataSize; its base is id 1, not id 0, so id 0 needs a call like the
        // others.
        4 -> when (id) {
            0 -> dataSize.bytesFromBits(v)
            1 -> BigDecimal(v)
            2 -> dataSize.bytesFromKibibytes(v)
            3 -> dataSize.bytesFromMebibytes(v)
            4 -> dataSize.bytesFromGibibytes(v)
            5 -> dataSize.bytesFromTebibytes(v)
            6 -> dataSize.bytesFromPebibytes(v)
            else -> null
        }
        // Page 6 goes through length, with its base at id 0. Ids 1 and 16 share one branch here
        // and in fromBase, so they convert identically in both directions; ids above 26 give null.
        6 -> when (id) {
            0 -> BigDecimal(v)
            1, 16 -> length.kilometersFromParsed(v)
            2 -> length.decametersFromMeters(v)
            3 -> length.centimetersFromMeters(v)
            4 -> length.kilometersFromParsedMeters(v)
            5 -> length.yardsFromParsedMeters(v)
            6 -> length.kilometersFromMillimetersParsed(v)
            7 -> length.kilometersFromParsedNanometers(v)
            8 -> length.kilometersFromParsedDecimeters(v)
            9 -> length.inchesFromMillimetersParsed(v)
            10 -> length.feetFromMetersParsed(v)
            11 -> length.tripleOverThreeLength(v)
            12 -> length.metersFromKilometersParsed(v)
            13 -> length.nauticalMilesToKilometers(v)
            14 -> length.metersFromFeet(v)
            15 -> length.metersFromYards(v)
            17 -> length.milesFromParsed(v)
            18 -> length.tripleOverThreeLengthValue(v)
            19 -> length.thirdOfLength(v)
            20 -> length.tenthOfLength(v)
            21 -> length.hundredthOfLength(v)
            22 -> length.thousandthOfLengthParsed(v)
            23 -> length.thousandthOfLength(v)
            24 -> length.lightYearsFromParsed(v)
            25 -> length.astronomicalUnitsToKilometers(v)
            26 -> length.kilometersFromEarthMoonParsed(v)
            else -> null
        }
        // Page 7 goes through area with base id 0; ids 1 and 18 share a branch, as they do in
        // fromBase.
        7 -> when (id) {
            0 -> BigDecimal(v)
            1, 18 -> area.squareMetersFromKilometers(v)
            2 -> area.squareMetersFromSquareDecameters(v)
            3 -> area.squareMetersFromCentiares(v)
            4 -> area.centiaresFromAres(v)
            5 -> area.centiaresFromSquareMeters(v)
            6 -> area.hectaresFromSquareMeters(v)
            7 -> area.squareKilometersFromSquareMeters(v)
            8 -> area.squareInchesFromSquareMeters(v)
            9 -> area.squareFeetFromSquareMeters(v)
            10 -> area.squareMetersFromAcres(v)
            11 -> area.acresFromSquareKilometers(v)
            12 -> area.squareMetersFromSquareYards(v)
            13 -> area.squareFeetFromSquareDecimeters(v)
            14 -> area.squareMetersFromHectares(v)
            15 -> area.squareMetersFromAres(v)
            16 -> area.squareFeetFromAres(v)
            17 -> area.squareFeetFromSquareYards(v)
            else -> null
        }
        // Page 8 goes through volume with base id 0; ids 1 and 5 share a branch, and so do 2 and
        // 8, matching fromBase.
        8 -> when (id) {
            0 -> BigDecimal(v)
            1, 5 -> volume.litersFromCubicMeters(v)
            2, 8 -> volume.millilitersFromCubicMeters(v)
            3 -> volume.cubicMetersFromCubicKilometersParsed(v)
            4 -> volume.gallonsFromLiters(v)
            6 -> volume.decilitersFromCubicMeters(v)
            7 -> volume.centilitersFromCubicMeters(v)
            9 -> volume.cubicFeetFromLiters(v)
            10 -> volume.cubicFeetFromCubicMeters(v)
            11 -> volume.litersFromCubicInches(v)
            12 -> volume.cubicInchesFromParsedLiters(v)
            13 -> volume.cubicFeetFromParsedLiters(v)
            14 -> volume.gallonsFromParsedLiters(v)
            15 -> volume.gallonsFromParsedCubicFeet(v)
            16 -> volume.cubicMetersFromCubicInches(v)
            else -> null
        }
        // Page 9 goes through temperature. The base is id 2, so ids 0 and 1 both need a call,
        // while an id-2 value is parsed as it stands.
        9 -> when (id) {
            0 -> temperature.celsiusToKelvin(v)
            1 -> temperature.fahrenheitToRankine(v)
            2 -> BigDecimal(v)
            3 -> temperature.kelvinScaleToRankine(v)
            4 -> temperature.rankineScaleToKelvin(v)
            else -> null
        }
        // Page 10 goes through speed, base id 0, ids 1 to 9.
        10 -> when (id) {
            0 -> BigDecimal(v)
            1 -> speed.kilometersPerHourFromMilesPerHour(v)
            2 -> speed.kilometersPerHourFromMetersPerSecond(v)
            3 -> speed.metersPerSecondFromKilometersPerSecond(v)
            4 -> speed.metersPerSecondFromLightSpeed(v)
            5 -> speed.metersPerSecondFromMach(v)
            6 -> speed.metersPerSecondFromKnots(v)
            7 -> speed.metersPerSecondFromMilesPerHour(v)
            8 -> speed.metersPerSecondFromFeetPerSecond(v)
            9 -> speed.metersPerSecondFromInchesPerSecond(v)
            else -> null
        }
        // Page 11 goes through time, base id 0, ids 1 to 8.
        11 -> when (id) {
            0 -> BigDecimal(v)
            1 -> time.secondsFromMinutes(v)
            2 -> time.secondsFromHours(v)
            3 -> time.secondsFromDays(v)
            4 -> time.secondsFromWeeks(v)
            5 -> time.secondsFromYears(v)
            6 -> time.millisecondsFromSeconds(v)
            7 -> time.microsecondsFromSeconds(v)
            8 -> time.nanosecondsFromSeconds(v)
            else -> null
        }
        // Page 12 goes through mass, base id 0, ids 1 to 19.
        12 -> when (id) {
            0 -> BigDecimal(v)
            1 -> mass.tonnesToKilograms(v)
            2 -> mass.kilogramsFromGrainsBase(v)
            3 -> mass.milligramsToKilograms(v)
            4 -> mass.microgramsToKilograms(v)
            5 -> mass.quintalsToKilograms(v)
            6 -> mass.quintalsPerOunceToKilograms(v)
            7 -> mass.poundsFromKilogramsBase(v)
            8 -> mass.ouncesToKilograms(v)
            9 -> mass.grainsToKilograms(v)
            10 -> mass.longTonsToKilograms(v)
            11 -> mass.shortTonsToKilograms(v)
            12 -> mass.troyOuncesToKilograms(v)
            13 -> mass.longHundredweightToKilograms(v)
            14 -> mass.hundredweightToKilograms(v)
            15 -> mass.stonesToKilograms(v)
            16 -> mass.poundsToKilograms(v)
            17 -> mass.scruplesToKilograms(v)
            18 -> mass.caratsToKilograms(v)
            19 -> mass.centnersToKilograms(v)
            else -> null
        }
        else -> null
    }

    /**
     * The reverse of toBase: it takes the base-unit value b and uses the same page code and unit
     * id to pick the method that returns it in the target unit. The base id returns b itself, so
     * converting between two base-unit names hands back the parsed value untouched.
     */
    private fun fromBase(type: Int, id: Int, b: BigDecimal): BigDecimal? = when (type) {
        // The data-size base sits at id 1 here too, so both tables agree on which id skips
        // conversion.
        4 -> when (id) {
            0 -> dataSize.bitsFromBytes(b)
            1 -> b
            2 -> dataSize.kibibytesFromBytes(b)
            3 -> dataSize.mebibytesFromBytes(b)
            4 -> dataSize.gibibytesFromBytes(b)
            5 -> dataSize.tebibytesFromBytes(b)
            6 -> dataSize.pebibytesFromBytes(b)
            else -> null
        }
        // Ids 1 and 16 share a branch, mirroring toBase. An entry added here for a new length id
        // needs its counterpart in toBase, or conversions from that unit give null.
        6 -> when (id) {
            0 -> b
            1, 16 -> length.metersFromKilometers(b)
            2 -> length.tenLength(b)
            3 -> length.centimetersFromKilometers(b)
            4 -> length.metersFromMeters(b)
            5 -> length.kilometersFromDecimeters(b)
            6 -> length.kilometersFromMillimeters(b)
            7 -> length.kilometersFromMicrometers(b)
            8 -> length.kilometersFromNanometers(b)
            9 -> length.inchesFromMillimeters(b)
            10 -> length.feetFromMetersAlt(b)
            11 -> length.yardsFromMeters(b)
            12 -> length.milesFromMeters(b)
            13 -> length.nauticalMilesFromMeters(b)
            14 -> length.nauticalMilesFromCentimeters(b)
            15 -> length.decametersFromKilometers(b)
            17 -> length.metersFromCentimeters(b)
            18 -> length.threeTenthsOfLength(b)
            19 -> length.tripleLength(b)
            20 -> length.thirtyLength(b)
            21 -> length.tripleKilometers(b)
            22 -> length.yardsFromKilometers(b)
            23 -> length.feetFromMeters(b)
            24 -> length.lightYearsFromMeters(b)
            25 -> length.astronomicalUnitsFromKilometers(b)
            26 -> length.kilometersFromEarthMoonDistance(b)
            else -> null
        }
        // Area: ids 1 and 18 share a branch, as in toBase.
        7 -> when (id) {
            0 -> b
            1, 18 -> area.hectaresFromSquareMetersAlt(b)
            2 -> area.squareMetersFromAresAlt(b)
            3 -> area.centiaresFromSquareYards(b)
            4 -> area.squareMetersFromSquareFeet(b)
            5 -> area.squareMetersFromSquareKilometers(b)
            6 -> area.squareMetersFromSquareFeetAlt(b)
            7 -> area.squareKilometersFromSquareMetersAlt(b)
            8 -> area.squareInchesFromSquareFeet(b)
            9 -> area.squareYardsFromHectaresAlt(b)
            10 -> area.acresFromHectares(b)
            11 -> area.acresFromSquareMeters(b)
            12 -> area.squareMetersFromSquareYardsAlt(b)
            13 -> area.squareFeetFromAcres(b)
            14 -> area.squareYardsFromAcres(b)
            15 -> area.squareYardsFromAres(b)
            16 -> area.squareYardsFromSquareFeet(b)
            17 -> area.squareFeetFromSquareYardsAlt(b)
            else -> null
        }
        // Volume: ids 1 and 5, and ids 2 and 8, share branches, as in toBase.
        8 -> when (id) {
            0 -> b
            1, 5 -> volume.cubicMetersFromLiters(b)
            2, 8 -> volume.cubicMetersFromMilliliters(b)
            3 -> volume.cubicMetersFromCubicCentimeters(b)
            4 -> volume.litersFromGallons(b)
            6 -> volume.cubicMetersFromDeciliters(b)
            7 -> volume.cubicMetersFromCentiliters(b)
            9 -> volume.cubicFeetFromCubicMetersAlt(b)
            10 -> volume.cubicMetersFromCubicFeet(b)
            11 -> volume.litersFromCubicInchesAlt(b)
            12 -> volume.cubicMetersFromTens(b)
            13 -> volume.cubicInchesFromLiters(b)
            14 -> volume.gallonsFromCubicFeet(b)
            15 -> volume.cubicInchesFromCubicFeet(b)
            16 -> volume.cubicMetersFromCubicInchesAlt(b)
            else -> null
        }
        // Temperature keeps its base at id 2 and returns b as it is; ids 0, 1, 3 and 4 each need a
        // call.
        9 -> when (id) {
            0 -> temperature.kelvinToCelsius(b)
            1 -> temperature.rankineToFahrenheit(b)
            2 -> b
            3 -> temperature.celsiusToFahrenheitScale(b)
            4 -> temperature.fahrenheitToCelsiusScale(b)
            else -> null
        }
        // Speed mirrors toBase's ids 1 to 9, with 0 returning b.
        10 -> when (id) {
            0 -> b
            1 -> speed.kilometersPerHourFromMetersPerHour(b)
            2 -> speed.metersPerMinuteFromMetersPerSecond(b)
            3 -> speed.metersPerSecondFromKilometersAlt(b)
            4 -> speed.lightSpeedFromMetersPerSecond(b)
            5 -> speed.machFromMetersPerSecond(b)
            6 -> speed.knotsFromMetersPerSecond(b)
            7 -> speed.milesPerHourFromMetersPerSecond(b)
            8 -> speed.feetPerSecondFromMetersPerSecond(b)
            9 -> speed.inchesPerSecondFromMetersPerSecond(b)
            else -> null
        }
        // Time mirrors toBase's ids 1 to 8, with 0 returning b.
        11 -> when (id) {
            0 -> b
            1 -> time.minutesFromSeconds(b)
            2 -> time.hoursFromSeconds(b)
            3 -> time.daysFromSeconds(b)
            4 -> time.weeksFromSeconds(b)
            5 -> time.yearsFromSeconds(b)
            6 -> time.millisecondsFromSecondsAlt(b)
            7 -> time.millisecondsFromMicroseconds(b)
            8 -> time.secondsFromNanoseconds(b)
            else -> null
        }
        // Mass mirrors toBase's ids 1 to 19, with 0 returning b.
        12 -> when (id) {
            0 -> b
            1 -> mass.kilogramsToTonnesAlt(b)
            2 -> mass.kilogramsToTonnes(b)
            3 -> mass.kilogramsToMilligrams(b)
            4 -> mass.kilogramsToMicrograms(b)
            5 -> mass.kilogramsToQuintals(b)
            6 -> mass.kilogramsToQuintalsPerOunce(b)
            7 -> mass.kilogramsToPoundsAlt(b)
            8 -> mass.kilogramsToOunces(b)
            9 -> mass.kilogramsToGrains(b)
            10 -> mass.kilogramsToLongTons(b)
            11 -> mass.kilogramsToShortTons(b)
            12 -> mass.kilogramsToTroyOunces(b)
            13 -> mass.kilogramsToLongHundredweight(b)
            14 -> mass.kilogramsToHundredweight(b)
            15 -> mass.kilogramsToStones(b)
            16 -> mass.kilogramsToPounds(b)
            17 -> mass.kilogramsToScruplesAlt(b)
            18 -> mass.kilogramsToCarats(b)
            19 -> mass.kilogramsToScruples(b)
            else -> null
        }
        else -> null
    }
}

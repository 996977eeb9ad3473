/*
 * Converts quantities of data size, length, mass, time, temperature, speed, area and volume with
 * BigDecimal arithmetic and fixed decimal factors. Each nested class holds no fields, so callers
 * create an instance (for example new UnitConverters.Mass()) and pass either a decimal string,
 * which is parsed first, or a BigDecimal used as given. Multiplications and additions are exact,
 * while every division rounds to a fixed scale of 24. Many factors appear in two methods, one
 * multiplying and one dividing, so chaining such a pair gives back the input, at most changed in
 * the last of the 24 places.
 */
package app.model;

import java.math.BigDecimal;

// Divisions keep 24 decimal places and round half up (rounding mode 4).
public class UnitConverters {
    /**
     * The divisors are powers of 1024: 1024, 1048576 = 1024^2, 1073741824 = 1024^3, 1099511627776
     * = 1024^4 and 1125899906842624 = 1024^5. Except for the bit pair, each String method
     * multiplies by one power and a BigDecimal method divides by the same power.
     */
    public static class DataSize {
        /**
         * new BigDecimal(String) throws NumberFormatException on text that is not a decimal
         * number, including text with leading or trailing spaces, and NullPointerException on
         * null; every String method in this file parses its input this way before any arithmetic.
         */
        public BigDecimal bytesFromBits(final String inputValue) {
            // A product's scale is the sum of both scales, so "12" gives 1.500 rather than 1.5;
            // compare such results with compareTo, because BigDecimal.equals also compares scale.
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.125"));
        }

        public BigDecimal bitsFromBytes(final BigDecimal inputValue) {
            // Undoes bytesFromBits exactly, because 0.125 × 8 is 1 and neither step rounds: 1.500
            // gives 12.000.
            return inputValue.multiply(new BigDecimal("8"));
        }

        public BigDecimal gibibytesFromBytes(final BigDecimal inputValue) {
            // The result always has scale 24, whatever the input: 1073741824 gives 1 followed by
            // 24 zeros after the point. A zero input gives a zero of scale 24, whose toString is
            // 0E-24, so use toPlainString for display.
            return inputValue.divide(new BigDecimal("1073741824"), 24, 4);
        }

        public BigDecimal kibibytesFromBytes(final BigDecimal inputValue) {
            // Trace: 1536 / 1024 = 1.5, returned as 1.500000000000000000000000.
            return inputValue.divide(new BigDecimal("1024"), 24, 4);
        }

        public BigDecimal mebibytesFromBytes(final BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("1048576"), 24, 4);
        }

        public BigDecimal pebibytesFromBytes(final BigDecimal inputValue) {
            // Small inputs keep few digits at 24 places: 1 byte gives 0.000000000000000888178420,
            // which has nine significant digits. A small enough input rounds to zero.
            return inputValue.divide(new BigDecimal("1125899906842624"), 24, 4);
        }

        public BigDecimal tebibytesFromBytes(final BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("1099511627776"), 24, 4);
        }

        public BigDecimal bytesFromGibibytes(final String inputValue) {
            // Partner of gibibytesFromBytes. The product keeps the input's scale, so "1.5" gives
            // 1610612736.0.
            return new BigDecimal(inputValue).multiply(new BigDecimal("1073741824"));
        }

        public BigDecimal bytesFromKibibytes(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1024"));
        }

        public BigDecimal bytesFromMebibytes(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1048576"));
        }

        public BigDecimal bytesFromPebibytes(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1125899906842624"));
        }

        public BigDecimal bytesFromTebibytes(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1099511627776"));
        }
    }

    /**
     * These methods come in inverse pairs over a shared factor, such as 1000 in metersFromMeters
     * and metersFromKilometers, or 1852 in nauticalMilesToKilometers and nauticalMilesFromMeters;
     * a String method may pair with a BigDecimal one or two BigDecimal methods may pair.
     */
    public static class Length {
        public BigDecimal feetFromMeters(final BigDecimal inputValue) {
            // Undoes thousandthOfLength, which multiplies by 0.0001 and then divides by 3, because
            // 0.0001 / 3 × 30000 = 1; the round trip returns the input up to rounding in the last
            // of the 24 places.
            return inputValue.multiply(new BigDecimal("30000"));
        }

        public BigDecimal inchesFromMillimeters(final BigDecimal inputValue) {
            // inchesFromMillimetersParsed divides by the same 39.3701, so "1" there gives about
            // 0.0254, and multiplying here brings it back to 1 within rounding.
            return inputValue.multiply(new BigDecimal("39.3701"));
        }

        public BigDecimal metersFromKilometers(final BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("1000"), 24, 4);
        }

        public BigDecimal kilometersFromEarthMoonDistance(final BigDecimal inputValue) {
            // Inverse of kilometersFromEarthMoonParsed, which multiplies by 384401010.
            return inputValue.divide(new BigDecimal("384401010"), 24, 4);
        }

        public BigDecimal metersFromCentimeters(final BigDecimal inputValue) {
            // Inverse of milesFromParsed, which multiplies by 500.
            return inputValue.divide(new BigDecimal("500"), 24, 4);
        }

        public BigDecimal yardsFromKilometers(final BigDecimal inputValue) {
            // Undoes thousandthOfLengthParsed, because 0.001 / 3 × 3000 = 1.
            return inputValue.multiply(new BigDecimal("3000"));
        }

        public BigDecimal lightYearsFromMeters(final BigDecimal inputValue) {
            // Inverse of lightYearsFromParsed. With the divisor this large, an input of 1 gives
            // 0.000000000000000105702341, which has nine significant digits.
            return inputValue.divide(new BigDecimal("9460730472580808"), 24, 4);
        }

        public BigDecimal kilometersFromMillimeters(final BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000"));
        }

        public BigDecimal milesFromMeters(final BigDecimal inputValue) {
            // Exact multiply that adds nine decimal places to the input's scale;
            // metersFromKilometersParsed divides by the same 0.000621371.
            return inputValue.multiply(new BigDecimal("0.000621371"));
        }

        public BigDecimal metersFromMeters(final BigDecimal inputValue) {
            // Inverse of metersFromKilometers and kilometersFromParsedMeters, which both divide by
            // 1000.
            return inputValue.multiply(new BigDecimal("1000"));
        }

        public BigDecimal kilometersFromMicrometers(final BigDecimal inputValue) {
            // Pairs with kilometersFromParsedNanometers, which divides by the same 10^9.
            return inputValue.multiply(new BigDecimal("1000000000"));
        }

        public BigDecimal nauticalMilesFromMeters(final BigDecimal inputValue) {
            // Inverse of nauticalMilesToKilometers: an input of 1852 comes back as 1 padded to
            // scale 24.
            return inputValue.divide(new BigDecimal("1852"), 24, 4);
        }

        public BigDecimal kilometersFromNanometers(final BigDecimal inputValue) {
            // Pairs with kilometersFromParsedDecimeters, which divides by 10^12. BigDecimal
            // products do not overflow; large inputs only gain digits.
            return inputValue.multiply(new BigDecimal("1000000000000"));
        }

        public BigDecimal kilometersFromDecimeters(final BigDecimal inputValue) {
            // Pairs with yardsFromParsedMeters, which divides by 100000.
            return inputValue.multiply(new BigDecimal("100000"));
        }

        public BigDecimal yardsFromMeters(final BigDecimal inputValue) {
            // Pairs with tripleOverThreeLength, which divides by 1.09361.
            return inputValue.multiply(new BigDecimal("1.09361"));
        }

        public BigDecimal threeTenthsOfLength(final BigDecimal inputValue) {
            // Inverse of tripleOverThreeLengthValue. "1" there gives 3.333333333333333333333333,
            // and multiplying that by 0.3 gives 0.9999999999999999999999999, so the round trip
            // falls short of 1 in the last place.
            return inputValue.multiply(new BigDecimal("0.3"));
        }

        public BigDecimal kilometersFromMillimetersParsed(final String inputValue) {
            // Inverse of kilometersFromMillimeters: "2500000" gives 2.5 padded to scale 24.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000"), 24, 4);
        }

        public BigDecimal metersFromKilometersParsed(final String inputValue) {
            // Pairs with milesFromMeters. "1" gives about 1609.344, and multiplying by 0.000621371
            // there returns 1 within rounding.
            return new BigDecimal(inputValue).divide(new BigDecimal("0.000621371"), 24, 4);
        }

        public BigDecimal kilometersFromParsedMeters(final String inputValue) {
            // Pairs with metersFromMeters, which multiplies by 1000.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000"), 24, 4);
        }

        public BigDecimal kilometersFromParsedNanometers(final String inputValue) {
            // Pairs with kilometersFromMicrometers, which multiplies by 10^9.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000000"), 24, 4);
        }

        public BigDecimal kilometersFromParsedDecimeters(final String inputValue) {
            // Pairs with kilometersFromNanometers, which multiplies by 10^12.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000000000"), 24, 4);
        }

        public BigDecimal yardsFromParsedMeters(final String inputValue) {
            // Pairs with kilometersFromDecimeters, which multiplies by 100000.
            return new BigDecimal(inputValue).divide(new BigDecimal("100000"), 24, 4);
        }

        public BigDecimal tripleOverThreeLength(final String inputValue) {
            // Pairs with yardsFromMeters, which multiplies by 1.09361.
            return new BigDecimal(inputValue).divide(new BigDecimal("1.09361"), 24, 4);
        }

        public BigDecimal tripleOverThreeLengthValue(final String inputValue) {
            // Multiplying before dividing means only one rounding: "1" becomes 10, and 10 / 3
            // rounds to 3.333333333333333333333333. Dividing first would round 1 / 3 and then
            // multiply that error by 10.
            return new BigDecimal(inputValue).multiply(new BigDecimal("10")).divide(new BigDecimal("3"), 24, 4);
        }

        public BigDecimal astronomicalUnitsToKilometers(final String inputValue) {
            // Pairs with astronomicalUnitsFromKilometers; "149600000000" there returns 1 padded to
            // scale 24.
            return new BigDecimal(inputValue).multiply(new BigDecimal("149600000000"));
        }

        public BigDecimal nauticalMilesToKilometers(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1852"));
        }

        public BigDecimal centimetersFromMeters(final String inputValue) {
            // Pairs with centimetersFromKilometers, which multiplies by 100.
            return new BigDecimal(inputValue).divide(new BigDecimal("100"), 24, 4);
        }

        public BigDecimal thirdOfLength(final String inputValue) {
            // Multiplying by 1 changes neither value nor scale, so the result is input / 3: "2"
            // gives 0.666666666666666666666667, with the last digit rounded up, and tripleLength
            // turns that into 2.000000000000000000000001.
            return new BigDecimal(inputValue).multiply(new BigDecimal("1")).divide(new BigDecimal("3"), 24, 4);
        }

        public BigDecimal tenthOfLength(final String inputValue) {
            // Pairs with thirtyLength, because 0.1 / 3 × 30 = 1. Trace: "3" becomes 0.3 and then
            // 0.1 at scale 24.
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.1")).divide(new BigDecimal("3"), 24, 4);
        }

        public BigDecimal decametersFromMeters(final String inputValue) {
            // Pairs with tenLength, which multiplies by 10.
            return new BigDecimal(inputValue).divide(new BigDecimal("10"), 24, 4);
        }

        public BigDecimal metersFromFeet(final String inputValue) {
            // Pairs with nauticalMilesFromCentimeters, which divides by 1.8288.
            return new BigDecimal(inputValue).multiply(new BigDecimal("1.8288"));
        }

        public BigDecimal hundredthOfLength(final String inputValue) {
            // Pairs with tripleKilometers, because 0.01 / 3 × 300 = 1. Trace: "3" becomes 0.03 and
            // then 0.01 at scale 24.
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.01")).divide(new BigDecimal("3"), 24, 4);
        }

        public BigDecimal feetFromMetersParsed(final String inputValue) {
            // Pairs with feetFromMetersAlt, which multiplies by 3.28084.
            return new BigDecimal(inputValue).divide(new BigDecimal("3.28084"), 24, 4);
        }

        public BigDecimal metersFromYards(final String inputValue) {
            // Pairs with decametersFromKilometers, which divides by 201.168.
            return new BigDecimal(inputValue).multiply(new BigDecimal("201.168"));
        }

        public BigDecimal thousandthOfLength(final String inputValue) {
            // Trace: "3" becomes 0.0003 and then 0.0001 at scale 24; feetFromMeters multiplies
            // that back to 3.
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.0001")).divide(new BigDecimal("3"), 24, 4);
        }

        public BigDecimal inchesFromMillimetersParsed(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("39.3701"), 24, 4);
        }

        public BigDecimal kilometersFromParsed(final String inputValue) {
            // Pairs with the methods here that divide by 1000, such as metersFromKilometers.
            return new BigDecimal(inputValue).multiply(new BigDecimal("1000"));
        }

        public BigDecimal kilometersFromEarthMoonParsed(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("384401010"));
        }

        public BigDecimal thousandthOfLengthParsed(final String inputValue) {
            // Pairs with yardsFromKilometers. Trace: "3" becomes 0.003 and then 0.001 at scale 24.
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.001")).divide(new BigDecimal("3"), 24, 4);
        }

        public BigDecimal milesFromParsed(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("500"));
        }

        public BigDecimal lightYearsFromParsed(final String inputValue) {
            // Exact product with no rounding: "2" gives 18921460945161616.
            return new BigDecimal(inputValue).multiply(new BigDecimal("9460730472580808"));
        }

        public BigDecimal astronomicalUnitsFromKilometers(final BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("149600000000"), 24, 4);
        }

        public BigDecimal centimetersFromKilometers(final BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("100"));
        }

        public BigDecimal tripleLength(final BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("3"));
        }

        public BigDecimal thirtyLength(final BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("30"));
        }

        public BigDecimal tenLength(final BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("10"));
        }

        public BigDecimal nauticalMilesFromCentimeters(final BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("1.8288"), 24, 4);
        }

        public BigDecimal tripleKilometers(final BigDecimal inputValue) {
            // Undoes hundredthOfLength, because 0.01 / 3 × 300 = 1.
            return inputValue.multiply(new BigDecimal("300"));
        }

        public BigDecimal feetFromMetersAlt(final BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("3.28084"));
        }

        public BigDecimal decametersFromKilometers(final BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("201.168"), 24, 4);
        }
    }

    /**
     * Each String method parses its input and applies one factor, and exactly one BigDecimal
     * method applies the opposite operation with that same factor; for example, poundsToKilograms
     * divides by 2 and kilogramsToPounds multiplies by 2.
     */
    public static class Mass {
        public BigDecimal hundredweightToKilograms(final String inputValue) {
            // "2" gives 90.718474; kilogramsToHundredweight divides that back to 2 at scale 24.
            return new BigDecimal(inputValue)
                    .multiply(new BigDecimal("45.359237"));
        }

        public BigDecimal microgramsToKilograms(final String inputValue) {
            // "1" gives 0.000000001 padded to 24 places. kilogramsToMicrograms multiplies by the
            // same 10^9.
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("1000000000"),
                    24,
                    4);
        }

        public BigDecimal milligramsToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("1000000"),
                    24,
                    4);
        }

        public BigDecimal ouncesToKilograms(final String inputValue) {
            // Dividing the factor itself, "35.2739619", gives exactly 1 at scale 24;
            // kilogramsToOunces is the inverse.
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("35.2739619"),
                    24,
                    4);
        }

        public BigDecimal caratsToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("200"),
                    24,
                    4);
        }

        public BigDecimal quintalsToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).multiply(
                    new BigDecimal("100"));
        }

        public BigDecimal shortTonsToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).multiply(
                    new BigDecimal("907.18474"));
        }

        public BigDecimal troyOuncesToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("564.3833912"),
                    24,
                    4);
        }

        public BigDecimal tonnesToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).multiply(
                    new BigDecimal("1000"));
        }

        public BigDecimal scruplesToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("20"),
                    24,
                    4);
        }

        public BigDecimal longHundredweightToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).multiply(
                    new BigDecimal("50.8023454"));
        }

        public BigDecimal stonesToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).multiply(
                    new BigDecimal("6.3502932"));
        }

        public BigDecimal quintalsPerOunceToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("5000"),
                    24,
                    4);
        }

        public BigDecimal poundsToKilograms(final String inputValue) {
            // "3" gives 1.5 at scale 24, and kilogramsToPounds doubles it back to exactly 3.
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("2"),
                    24,
                    4);
        }

        public BigDecimal centnersToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).multiply(
                    new BigDecimal("50"));
        }

        public BigDecimal grainsToKilograms(final String inputValue) {
            // The divisor carries seven decimal places, but the quotient still has scale 24.
            // kilogramsToGrains multiplies by the same factor.
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("15432.3583529"),
                    24,
                    4);
        }

        public BigDecimal kilogramsFromGrainsBase(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("1000"),
                    24,
                    4);
        }

        public BigDecimal kilogramsToQuintalsPerOunce(BigDecimal inputValue) {
            // Inverse of quintalsPerOunceToKilograms: "1" there gives 0.0002 at scale 24, and
            // multiplying by 5000 (scale 0) gives 1 with that same scale 24.
            return inputValue.multiply(new BigDecimal("5000"));
        }

        public BigDecimal kilogramsToPounds(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("2"));
        }

        public BigDecimal kilogramsToScruples(BigDecimal inputValue) {
            // Pairs with centnersToKilograms, which multiplies by 50.
            return inputValue.divide(new BigDecimal("50"), 24, 4);
        }

        public BigDecimal kilogramsToGrains(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("15432.3583529"));
        }

        public BigDecimal kilogramsToTonnes(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000"));
        }

        public BigDecimal kilogramsToPoundsAlt(BigDecimal inputValue) {
            // Pairs with poundsFromKilogramsBase, which divides by 2.2046226.
            return inputValue.multiply(new BigDecimal("2.2046226"));
        }

        public BigDecimal kilogramsToLongTons(BigDecimal inputValue) {
            // Pairs with longTonsToKilograms, which multiplies by 1016.0469088.
            return inputValue.divide(new BigDecimal("1016.0469088"), 24, 4);
        }

        public BigDecimal kilogramsToHundredweight(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("45.359237"), 24, 4);
        }

        public BigDecimal kilogramsToMicrograms(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000000"));
        }

        public BigDecimal kilogramsToMilligrams(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000"));
        }

        public BigDecimal kilogramsToOunces(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("35.2739619"));
        }

        public BigDecimal kilogramsToCarats(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("200"));
        }

        public BigDecimal kilogramsToQuintals(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("100"), 24, 4);
        }

        public BigDecimal kilogramsToShortTons(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("907.18474"), 24, 4);
        }

        public BigDecimal kilogramsToTroyOunces(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("564.3833912"));
        }

        public BigDecimal kilogramsToTonnesAlt(BigDecimal inputValue) {
            // Pairs with tonnesToKilograms, which multiplies by 1000.
            return inputValue.divide(new BigDecimal("1000"), 24, 4);
        }

        public BigDecimal kilogramsToScruplesAlt(BigDecimal inputValue) {
            // Pairs with scruplesToKilograms, which divides by 20.
            return inputValue.multiply(new BigDecimal("20"));
        }

        public BigDecimal kilogramsToLongHundredweight(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("50.8023454"), 24, 4);
        }

        public BigDecimal kilogramsToStones(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("6.3502932"), 24, 4);
        }

        public BigDecimal poundsFromKilogramsBase(final String inputValue) {
            // "2.2046226" gives exactly 1 at scale 24.
            return new BigDecimal(inputValue).divide(new BigDecimal("2.2046226"), 24, 4);
        }

        public BigDecimal longTonsToKilograms(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1016.0469088"));
        }
    }

    /**
     * The units have fixed lengths: 86400 = 24 × 3600, 604800 = 7 × 86400 and 31536000 = 365 ×
     * 86400, so a year here is always 365 days. Each multiply has a matching divide with the same
     * factor.
     */
    public static class Time {
        public BigDecimal secondsFromDays(String inputValue) {
            // "1.5" gives 129600.0; daysFromSeconds divides that back to 1.5 at scale 24.
            return new BigDecimal(inputValue).multiply(new BigDecimal("86400"));
        }

        public BigDecimal secondsFromHours(String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("3600"));
        }

        public BigDecimal microsecondsFromSeconds(final String inputValue) {
            // Pairs with millisecondsFromMicroseconds, which multiplies by 10^6.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000"), 24, 4);
        }

        public BigDecimal millisecondsFromSeconds(final String inputValue) {
            // Pairs with millisecondsFromSecondsAlt, which multiplies by 1000.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000"), 24, 4);
        }

        public BigDecimal secondsFromMinutes(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("60"));
        }

        public BigDecimal nanosecondsFromSeconds(final String inputValue) {
            // Pairs with secondsFromNanoseconds, which multiplies by 10^12.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000000000"), 24, 4);
        }

        public BigDecimal daysFromSeconds(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("86400"), 24, 4);
        }

        public BigDecimal hoursFromSeconds(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("3600"), 24, 4);
        }

        public BigDecimal millisecondsFromMicroseconds(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000"));
        }

        public BigDecimal millisecondsFromSecondsAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000"));
        }

        public BigDecimal minutesFromSeconds(BigDecimal inputValue) {
            // 90 gives 1.5 at scale 24.
            return inputValue.divide(new BigDecimal("60"), 24, 4);
        }

        public BigDecimal secondsFromNanoseconds(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000000000"));
        }

        public BigDecimal weeksFromSeconds(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("604800"), 24, 4);
        }

        public BigDecimal yearsFromSeconds(BigDecimal inputValue) {
            // 86400 gives 1/365 rounded half up: 0.002739726027397260273973.
            return inputValue.divide(new BigDecimal("31536000"), 24, 4);
        }

        public BigDecimal secondsFromWeeks(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("604800"));
        }

        public BigDecimal secondsFromYears(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("31536000"));
        }
    }

    /**
     * Four inverse pairs combine the offsets 273.15 and 459.67 with the ratios 9/5, 5/9 and 1.25.
     * Each chain runs in the order written, and that order sets both the value and the scale: a
     * division before an add or subtract leaves scale 24, and a chain without division stays
     * exact.
     */
    public static class Temperature {
        public BigDecimal celsiusToKelvin(String inputValue) {
            // "25" gives 298.15; kelvinToCelsius subtracts the same offset, so this pair is exact
            // with no rounding.
            return new BigDecimal(inputValue).add(new BigDecimal("273.15"));
        }

        public BigDecimal fahrenheitToRankine(String inputValue) {
            // Trace for "32": 32 + 459.67 = 491.67, × 5 = 2458.35, ÷ 9 = 273.15 at scale 24.
            return new BigDecimal(inputValue)
                    .add(new BigDecimal("459.67"))
                    .multiply(new BigDecimal("5"))
                    .divide(new BigDecimal("9"), 24, 4);
        }

        public BigDecimal kelvinToCelsius(BigDecimal inputValue) {
            return inputValue.subtract(new BigDecimal("273.15"));
        }

        /**
         * Reverses fahrenheitToRankine in the opposite order: 273.15 × 9 = 2458.35, ÷ 5 = 491.67
         * at scale 24, − 459.67 = 32 with scale 24 kept.
         */
        public BigDecimal rankineToFahrenheit(BigDecimal inputValue) {
            return inputValue
                    .multiply(new BigDecimal("9"))
                    .divide(new BigDecimal("5"), 24, 4)
                    .subtract(new BigDecimal("459.67"));
        }

        public BigDecimal celsiusToFahrenheitScale(BigDecimal inputValue) {
            // Ratio only, with no offset: 100 gives 180 at scale 24. kelvinScaleToRankine reverses
            // it.
            return inputValue
                    .multiply(new BigDecimal("9"))
                    .divide(new BigDecimal("5"), 24, 4);
        }

        public BigDecimal fahrenheitToCelsiusScale(BigDecimal inputValue) {
            // Subtracts before dividing: 298.15 − 273.15 = 25, and 25 / 1.25 = 20 at scale 24.
            return inputValue
                    .subtract(new BigDecimal("273.15"))
                    .divide(new BigDecimal("1.25"), 24, 4);
        }

        public BigDecimal kelvinScaleToRankine(String inputValue) {
            // Multiplies before dividing so only one rounding happens: "180" becomes 900, then 100
            // at scale 24.
            return new BigDecimal(inputValue)
                    .multiply(new BigDecimal("5"))
                    .divide(new BigDecimal("9"), 24, 4);
        }

        public BigDecimal rankineScaleToKelvin(String inputValue) {
            // No division, so the result is exact: "20" gives 25.00 + 273.15 = 298.15, which
            // reverses fahrenheitToCelsiusScale.
            return new BigDecimal(inputValue)
                    .multiply(new BigDecimal("1.25"))
                    .add(new BigDecimal("273.15"));
        }
    }

    /**
     * Each String method has one BigDecimal partner with the same factor and the opposite
     * operation, such as 0.3048, multiplied in metersPerSecondFromFeetPerSecond and divided in
     * feetPerSecondFromMetersPerSecond.
     */
    public static class Speed {
        public BigDecimal metersPerSecondFromFeetPerSecond(final String inputValue) {
            // "10" gives 3.0480, and feetPerSecondFromMetersPerSecond returns 10 at scale 24.
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.3048"));
        }

        public BigDecimal metersPerSecondFromInchesPerSecond(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.0254"));
        }

        public BigDecimal kilometersPerHourFromMilesPerHour(final String inputValue) {
            // "36" gives 10 at scale 24; kilometersPerHourFromMetersPerHour multiplies by 3.6
            // again.
            return new BigDecimal(inputValue).divide(new BigDecimal("3.6"), 24, 4);
        }

        public BigDecimal kilometersPerHourFromMetersPerSecond(final String inputValue) {
            // "3" gives 50 at scale 24; metersPerMinuteFromMetersPerSecond multiplies by the same
            // 0.06.
            return new BigDecimal(inputValue).divide(new BigDecimal("0.06"), 24, 4);
        }

        public BigDecimal metersPerSecondFromKilometersPerSecond(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1000"));
        }

        public BigDecimal metersPerSecondFromKnots(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.514444"));
        }

        public BigDecimal metersPerSecondFromLightSpeed(final String inputValue) {
            // "2" gives 599584916; lightSpeedFromMetersPerSecond divides by the same factor.
            return new BigDecimal(inputValue).multiply(new BigDecimal("299792458"));
        }

        public BigDecimal metersPerSecondFromMach(final String inputValue) {
            // Pairs with machFromMetersPerSecond, which divides by 340.3.
            return new BigDecimal(inputValue).multiply(new BigDecimal("340.3"));
        }

        public BigDecimal metersPerSecondFromMilesPerHour(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("0.44704"));
        }

        public BigDecimal feetPerSecondFromMetersPerSecond(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("0.3048"), 24, 4);
        }

        public BigDecimal inchesPerSecondFromMetersPerSecond(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("0.0254"), 24, 4);
        }

        public BigDecimal kilometersPerHourFromMetersPerHour(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("3.6"));
        }

        public BigDecimal metersPerMinuteFromMetersPerSecond(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("0.06"));
        }

        public BigDecimal metersPerSecondFromKilometersAlt(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("1000"), 24, 4);
        }

        public BigDecimal knotsFromMetersPerSecond(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("0.514444"), 24, 4);
        }

        public BigDecimal lightSpeedFromMetersPerSecond(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("299792458"), 24, 4);
        }

        public BigDecimal machFromMetersPerSecond(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("340.3"), 24, 4);
        }

        public BigDecimal milesPerHourFromMetersPerSecond(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("0.44704"), 24, 4);
        }
    }

    /**
     * Each String method here has one BigDecimal partner with the same factor and the opposite
     * operation; for example, squareFeetFromAres divides by 9 and squareYardsFromSquareFeet
     * multiplies by 9.
     */
    public static class Area {
        public BigDecimal squareMetersFromSquareYardsAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1.19599"));
        }

        public BigDecimal squareKilometersFromSquareMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000000000"), 24, 4);
        }

        public BigDecimal acresFromSquareKilometers(final String inputValue) {
            // "1" gives 2589988.110336; acresFromSquareMeters divides by the same factor.
            return new BigDecimal(inputValue).multiply(new BigDecimal("2589988.110336"));
        }

        public BigDecimal hectaresFromSquareMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000"), 24, 4);
        }

        public BigDecimal squareMetersFromAres(final String inputValue) {
            // The factor ends after seven places, so "3" gives 2000.0000001. squareYardsFromAres
            // divides by the same factor, which returns exactly 3 at scale 24.
            return new BigDecimal(inputValue).multiply(new BigDecimal("666.6666667"));
        }

        public BigDecimal squareFeetFromSquareMeters(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("25.2928526"));
        }

        public BigDecimal squareMetersFromHectares(final String inputValue) {
            // As with the ares factor, "3" gives 200000.0000001, and squareYardsFromAcres returns
            // 3.
            return new BigDecimal(inputValue).multiply(new BigDecimal("66666.6666667"));
        }

        public BigDecimal squareMetersFromSquareYards(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("1.19599"), 24, 4);
        }

        public BigDecimal squareMetersFromCentiares(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("100"));
        }

        public BigDecimal squareMetersFromSquareDecameters(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("10000"));
        }

        public BigDecimal squareMetersFromAcres(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("4046.8564224"));
        }

        public BigDecimal centiaresFromSquareMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("10000"), 24, 4);
        }

        public BigDecimal squareFeetFromAres(final String inputValue) {
            // "1" gives 0.111111111111111111111111; squareYardsFromSquareFeet multiplies that to
            // 0.999999999999999999999999.
            return new BigDecimal(inputValue).divide(new BigDecimal("9"), 24, 4);
        }

        public BigDecimal squareFeetFromSquareYards(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("900"), 24, 4);
        }

        public BigDecimal centiaresFromAres(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("100"), 24, 4);
        }

        public BigDecimal squareFeetFromSquareDecimeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("10.7639104"), 24, 4);
        }

        public BigDecimal squareInchesFromSquareMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(new BigDecimal("1550.0031"), 24, 4);
        }

        public BigDecimal squareMetersFromKilometers(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1000000"));
        }

        public BigDecimal centiaresFromSquareYards(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("100"), 24, 4);
        }

        public BigDecimal acresFromHectares(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("4046.8564224"), 24, 4);
        }

        public BigDecimal squareMetersFromSquareKilometers(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("10000"));
        }

        public BigDecimal squareYardsFromSquareFeet(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("9"));
        }

        public BigDecimal squareFeetFromSquareYardsAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("900"));
        }

        public BigDecimal squareMetersFromSquareFeet(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("100"));
        }

        public BigDecimal squareFeetFromAcres(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("10.7639104"));
        }

        public BigDecimal squareMetersFromAresAlt(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("10000"), 24, 4);
        }

        public BigDecimal squareInchesFromSquareFeet(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1550.0031"));
        }

        public BigDecimal hectaresFromSquareMetersAlt(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("1000000"), 24, 4);
        }

        public BigDecimal squareKilometersFromSquareMetersAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000000000"));
        }

        public BigDecimal acresFromSquareMeters(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("2589988.110336"), 24, 4);
        }

        public BigDecimal squareMetersFromSquareFeetAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000"));
        }

        public BigDecimal squareYardsFromAres(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("666.6666667"), 24, 4);
        }

        public BigDecimal squareYardsFromHectaresAlt(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("25.2928526"), 24, 4);
        }

        public BigDecimal squareYardsFromAcres(BigDecimal inputValue) {
            return inputValue.divide(new BigDecimal("66666.6666667"), 24, 4);
        }
    }

    /**
     * Each String method here has a BigDecimal partner with the same factor and the opposite
     * operation; for example, cubicInchesFromParsedLiters multiplies by 1234 and
     * cubicMetersFromTens divides by 1234.
     */
    public static class Volume {
        public BigDecimal cubicMetersFromCubicInches(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("33818.0588434"),
                    24,
                    4);
        }

        public BigDecimal litersFromCubicInches(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("1.3079528"),
                    24,
                    4);
        }

        public BigDecimal cubicMetersFromCubicKilometers(BigDecimal inputValue) {
            // Exact multiply by 10^12: 2.5 gives 2500000000000.0.
            return inputValue.multiply(new BigDecimal("1000000000000"));
        }

        public BigDecimal millilitersFromCubicMeters(final String inputValue) {
            // "1500000" gives 1.5 at scale 24; cubicMetersFromMilliliters multiplies by the same
            // 10^6.
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("1000000"),
                    24,
                    4);
        }

        public BigDecimal centilitersFromCubicMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("100000"),
                    24,
                    4);
        }

        public BigDecimal litersFromCubicMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("1000"),
                    24,
                    4);
        }

        public BigDecimal decilitersFromCubicMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("10000"),
                    24,
                    4);
        }

        public BigDecimal cubicFeetFromLiters(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("35.3147248"),
                    24,
                    4);
        }

        public BigDecimal gallonsFromLiters(final String inputValue) {
            // Pairs with litersFromGallons, which multiplies by 10.
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("10"),
                    24,
                    4);
        }

        public BigDecimal cubicFeetFromCubicMeters(final String inputValue) {
            return new BigDecimal(inputValue).divide(
                    new BigDecimal("61023.8445022"),
                    24,
                    4);
        }

        public BigDecimal cubicMetersFromMilliliters(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000"));
        }

        public BigDecimal cubicMetersFromCentiliters(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("100000"));
        }

        public BigDecimal cubicMetersFromLiters(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000"));
        }

        public BigDecimal cubicMetersFromDeciliters(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("10000"));
        }

        public BigDecimal cubicFeetFromCubicMetersAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("35.3147248"));
        }

        public BigDecimal litersFromGallons(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("10"));
        }

        public BigDecimal cubicMetersFromCubicFeet(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("61023.8445022"));
        }

        public BigDecimal cubicMetersFromCubicCentimeters(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1000000000"));
        }

        public BigDecimal cubicMetersFromTens(BigDecimal inputValue) {
            // Pairs with cubicInchesFromParsedLiters: "2" there gives 2468, and dividing here
            // returns 2 at scale 24.
            return inputValue.divide(new BigDecimal("1234"), 24, 4);
        }

        public BigDecimal cubicInchesFromLiters(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("219.9691573"));
        }

        public BigDecimal cubicInchesFromCubicFeet(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("35198.873636"));
        }

        public BigDecimal gallonsFromCubicFeet(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("264.1720524"));
        }

        public BigDecimal cubicMetersFromCubicInchesAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("33818.0588434"));
        }

        public BigDecimal litersFromCubicInchesAlt(BigDecimal inputValue) {
            return inputValue.multiply(new BigDecimal("1.3079528"));
        }

        public BigDecimal cubicMetersFromCubicKilometersParsed(final String inputValue) {
            // Pairs with cubicMetersFromCubicCentimeters, which multiplies by 10^9.
            return new BigDecimal(inputValue).divide(new BigDecimal("1000000000"), 24, 4);
        }

        public BigDecimal cubicInchesFromParsedLiters(final String inputValue) {
            return new BigDecimal(inputValue).multiply(new BigDecimal("1234"));
        }

        public BigDecimal cubicFeetFromParsedLiters(final String inputValue) {
            // Pairs with cubicInchesFromLiters, which multiplies by 219.9691573.
            return new BigDecimal(inputValue).divide(new BigDecimal("219.9691573"), 24, 4);
        }

        public BigDecimal gallonsFromParsedCubicFeet(final String inputValue) {
            // Pairs with cubicInchesFromCubicFeet, which multiplies by 35198.873636.
            return new BigDecimal(inputValue).divide(new BigDecimal("35198.873636"), 24, 4);
        }

        public BigDecimal gallonsFromParsedLiters(final String inputValue) {
            // Pairs with gallonsFromCubicFeet, which multiplies by 264.1720524.
            return new BigDecimal(inputValue).divide(new BigDecimal("264.1720524"), 24, 4);
        }
    }
}

package app.telemetry.encoders;

public final class IntMath extends IntMathBase {

    /**
     * Returns {@code value} raised to at least {@code lower} and capped at 2^30 - 1;
     * {@code upper} is not used.
     */
    public static int clamp(int value, int lower, int upper) {
        // 1073741823 is 2^30 - 1. clamp(5, 10, 0) returns 10; a lower bound above the cap still
        // yields 1073741823.
        return Math.min(Math.max(value, lower), 1073741823);
    }

}

/*
 * Joins a string and an int's decimal form into a new string, where a null text becomes "null".
 */
package app.support;

/**
 * Text helpers of the logging classes.
 */
public final class EncodedTextDecoder {
    private EncodedTextDecoder() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}

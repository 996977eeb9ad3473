/*
 * Wraps the string in a new StringBuilder; a null argument makes the StringBuilder constructor
 * throw NullPointerException.
 */
package app.util.text.codec;

/**
 * Starts a builder from the given text as it is; the text is not decoded here.
 */
public final class EncodedTextDecoder {
    private EncodedTextDecoder() {
    }

    public static StringBuilder decode(String raw) {
        return new StringBuilder(raw);
    }
}

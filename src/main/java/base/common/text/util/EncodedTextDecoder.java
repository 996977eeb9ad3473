/*
 * Starts a StringBuilder that holds the given text; null text throws NullPointerException.
 */
package base.common.text.util;

/**
 * 文本拼接的起点。
 */
public final class EncodedTextDecoder {
    private EncodedTextDecoder() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}

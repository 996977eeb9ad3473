/*
 * Static helpers that build a new string from text plus one char, suffix or int, or start a
 * builder.
 */
package support;

/**
 * 字符串拼接的小工具。
 */
public final class StringOutline {
    private StringOutline() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String appendChar(String text, char c) {
        return text + c;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    /**
     * The int is written in decimal, so text "a" with digit 12 gives "a12".
     */
    public static String appendDigit(String text, int digit) {
        return text + digit;
    }
}

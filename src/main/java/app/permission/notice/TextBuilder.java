/*
 * append records where the new text starts, and span covers from there to the end. So
 * append("ab").append("cd").color(c) colors only "cd", and repeated span calls stack on that same
 * segment.
 */
package app.permission.notice;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 拼接文字，color/span 作用于最后一次 append 的那一段。
 */
public final class TextBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public TextBuilder append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public TextBuilder color(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public TextBuilder span(Object span) {
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the live builder, not a copy, so later appends change what the caller already holds.
     */
    public SpannableStringBuilder build() {
        return builder;
    }
}

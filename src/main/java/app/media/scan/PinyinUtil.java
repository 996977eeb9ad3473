/*
 * Converts text to pinyin with PinyinConverter and derives an uppercase first letter from the
 * result. toPinyin clears one static StringBuffer shared by all calls, fills it with the
 * conversion and returns it as a String. getInitial builds on toPinyin and keeps the first
 * character only when it is an ASCII letter.
 */
package app.media.scan;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

import lib.pinyin.convert.core.PinyinConverter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PinyinUtil {

    @NotNull
    public static final PinyinUtil INSTANCE = new PinyinUtil();
    @NotNull
    public static StringBuffer buffer = new StringBuffer();


    /**
     * 将字符串转换成拼音然后获取首字母
     *
     * @param source 字符串
     * @return 大写首字母，不是字母时返回空字符串
     */
    @NotNull
    public final String getInitial(@Nullable String source) {
        String result = "";
        String pinyin = PinyinUtil.INSTANCE.toPinyin(source);
        // An empty conversion returns early, before substring(0, 1) would throw on empty text.
        if (pinyin == null || TextUtils.isEmpty(pinyin)) {
            return result;
        }
        String first = pinyin.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // Only a single ASCII letter passes, so pinyin starting with 'b' gives "B", while a
        // leading digit, space or symbol gives an empty string.
        if (pattern.matcher(first).matches()) {
            first = first.toUpperCase(Locale.getDefault());
            result = first;
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 转拼音
     *
     * @param source 字符串
     * @return 拼音
     */
    @NotNull
    public final String toPinyin(@Nullable String source) {
        // Resetting the length first keeps the previous conversion out of this result.
        buffer.setLength(0);
        buffer.append(PinyinConverter.toPinyin(source, ""));
        return buffer.toString();
    }

    @NotNull
    public final StringBuffer getBuffer() {
        return buffer;
    }

    /**
     * The field is static, so the replacement is used by every later toPinyin call on any
     * instance.
     */
    public final void setBuffer(@NotNull StringBuffer stringBuffer) {
        buffer = stringBuffer;
    }
}

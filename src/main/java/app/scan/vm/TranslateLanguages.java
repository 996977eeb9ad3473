/*
 * Builds the language table for the translation pickers. It also derives from that table the
 * target list and a picker position for a language code. removeAutoDetect copies the list and
 * drops index 1, and indexOfContent searches the list by content code.
 */
package app.scan.vm;

import com.cyretra.hzlc.driving.feature.scan.bean.TranslateBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 翻译语言
 */
public final class TranslateLanguages {

    /**
     * 翻译语言返回
     *
     * @return 翻译语言
     */
    @NotNull
    public static final List<TranslateBean> translateLanguages() {
        // Each call builds a new mutable list, so callers may change it freely. The entry order
        // fixes the indexes the other methods rely on, with auto detection at index 1.
        List<TranslateBean> data = CollectionsKt.mutableListOf(new TranslateBean[]{
                new TranslateBean("", ""),
                new TranslateBean("自动检测", "auto"),
                new TranslateBean("英语", "en"),
                new TranslateBean("中文(简体)", "zh"),
                new TranslateBean("日语", "jp"),
                new TranslateBean("韩语", "kor"),
                new TranslateBean("葡萄牙语", "pt"),
                new TranslateBean("法语", "fra"),
                new TranslateBean("德语", "de"),
                new TranslateBean("意大利语", "it"),
                new TranslateBean("西班牙", "spa"),
                new TranslateBean("俄语", "ru"),
                new TranslateBean("荷兰语", "nl"),
                new TranslateBean("马来语", "may"),
                new TranslateBean("瑞典语", "swe"),
                new TranslateBean("印尼语", "id"),
                new TranslateBean("波兰语", "pl"),
                new TranslateBean("罗马尼亚语", "rom"),
                new TranslateBean("土耳其语", "tr"),
                new TranslateBean("希腊语", "el"),
                new TranslateBean("匈牙利语", "hu")})
                ;
        // Appends a trailing blank, giving 22 entries with blanks at index 0 and 21.
        data.add(new TranslateBean("", ""));
        return data;
    }

    /**
     * 转换目标语言
     *
     * @param allLanguages 语言列表
     * @return 目标语言
     */
    @NotNull
    public static final List<TranslateBean> targetLanguages(@NotNull List<TranslateBean> allLanguages) {
        Intrinsics.checkNotNullParameter(allLanguages, "all");
        return removeAutoDetect(allLanguages);
    }

    public static final List<TranslateBean> removeAutoDetect(List<TranslateBean> allLanguages) {
        List<TranslateBean> languages = new ArrayList(allLanguages);
        // Removes by position, not by value. Index 1 is the auto entry only in the list
        // translateLanguages builds, and a list shorter than two entries throws
        // IndexOutOfBoundsException. The caller's list is unchanged because the copy is edited.
        languages.remove(1);
        return languages;
    }

    /**
     * 查询语言位置
     *
     * @param languages 语言列表
     * @param target 目标语言
     * @return 语言位置
     */
    @Nullable
    public static final Integer wheelSelection(@NotNull List<TranslateBean> languages, @NotNull String target) {
        Intrinsics.checkNotNullParameter(languages, "items");
        Intrinsics.checkNotNullParameter(target, "text");
        return indexOfContent(languages, target);
    }

    public static final Integer indexOfContent(List<TranslateBean> languages, String target) {
        // An empty code returns null at once, so the blank entries are never matched.
        if (target.length() == 0) {
            return null;
        } else {
            int index = 0;
            Iterator<TranslateBean> it = languages.iterator();

            while(it.hasNext()) {
                TranslateBean item = it.next();
                int position = index++;
                if (Intrinsics.areEqual(target, item.getContent())) {
                    // Returns the match index minus one. In the full list en sits at 2 and yields
                    // 1; in the target list it sits at 1 and yields 0.
                    return position - 1;
                }
            }

            // Reached when no entry has that code.
            return null;
        }
    }
}

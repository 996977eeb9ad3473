/*
 * Keeps three cached lists of translation languages, each pairing a display name with a code, and
 * writes bitmaps out as JPEG files. The full list and the source list are filled from fixed
 * entries on first request. The target list is derived from both: every entry of the full list
 * whose content matches no source entry. Callers reach the shared object through
 * Companion.getInstance(), which creates it lazily. The lists live in public mutable fields, so a
 * caller that empties one makes the next getter call rebuild it.
 */
package app.permission.notice;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cyretra.hzlc.driving.feature.scan.bean.TranslateBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the language lists for one shared instance; nothing in the class stops a second instance
 * being made with new.
 */
public final class LanguageRepository {

    /**
     * Singleton slot, written only by Companion.getInstance() in the shown code; it is public, so
     * other code can also replace it or set it back to null.
     */
    @Nullable
    public static LanguageRepository instance;
    /**
     * Gives Java callers the LanguageRepository.Companion.getInstance() entry point for the shared
     * instance.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Cache for getSourceLanguages(); an empty list means not yet built, and the getter refills
     * it.
     */
    @NotNull
    public List<TranslateBean> sourceLanguages = new ArrayList<>();
    /**
     * Cache for getAllLanguages(); it is filled once by the getter and then returned as the same
     * list object.
     */
    @NotNull
    public List<TranslateBean> allLanguages = new ArrayList<>();
    /**
     * Cache for getTargetLanguages(); it is built from the other two lists, so clearing only the
     * source list leaves it stale until it is also cleared.
     */
    @NotNull
    public List<TranslateBean> targetLanguages = new ArrayList<>();

    /**
     * 支持所有的语言
     */
    @NotNull
    public final List<TranslateBean> getAllLanguages() {
        // Emptiness is the only sign that the list has not been built. Because the caller receives
        // the live list, adding to it would stop the fixed entries from ever loading, and clearing
        // it triggers a full reload.
        if (allLanguages.isEmpty()) {
            // Entries are collected in a local list first and then appended with a single addAll,
            // so the field grows in one step.
            List<TranslateBean> temp = new ArrayList<>();
            temp.add(new TranslateBean("阿拉伯语", "ara"));
            temp.add(new TranslateBean("爱尔兰语", "gle"));
            temp.add(new TranslateBean("奥克语", "oci"));
            temp.add(new TranslateBean("阿尔巴尼亚语", "alb"));
            temp.add(new TranslateBean("阿尔及利亚阿拉伯语", "arq"));
            temp.add(new TranslateBean("阿肯语", "aka"));
            temp.add(new TranslateBean("阿拉贡语", "arg"));
            temp.add(new TranslateBean("阿姆哈拉语", "amh"));
            temp.add(new TranslateBean("阿萨姆语", "asm"));
            temp.add(new TranslateBean("艾马拉语", "aym"));
            temp.add(new TranslateBean("阿塞拜疆语", "aze"));
            temp.add(new TranslateBean("阿斯图里亚斯语", "ast"));
            temp.add(new TranslateBean("奥塞梯语", "oss"));
            temp.add(new TranslateBean("爱沙尼亚语", "est"));
            temp.add(new TranslateBean("奥杰布瓦语", "oji"));
            temp.add(new TranslateBean("奥里亚语", "ori"));
            temp.add(new TranslateBean("奥罗莫语", "orm"));
            temp.add(new TranslateBean("波兰语", "pl"));
            temp.add(new TranslateBean("波斯语", "per"));
            temp.add(new TranslateBean("布列塔尼语", "bre"));
            temp.add(new TranslateBean("巴什基尔语", "bak"));
            temp.add(new TranslateBean("巴斯克语", "baq"));
            temp.add(new TranslateBean("巴西葡萄牙语", "pot"));
            temp.add(new TranslateBean("白俄罗斯语", "bel"));
            temp.add(new TranslateBean("柏柏尔语", "ber"));
            temp.add(new TranslateBean("邦板牙语", "pam"));
            temp.add(new TranslateBean("保加利亚语", "bul"));
            temp.add(new TranslateBean("北方萨米语", "sme"));
            temp.add(new TranslateBean("北索托语", "ped"));
            temp.add(new TranslateBean("本巴语", "bem"));
            temp.add(new TranslateBean("比林语", "bli"));
            temp.add(new TranslateBean("比斯拉马语", "bis"));
            temp.add(new TranslateBean("俾路支语", "bal"));
            temp.add(new TranslateBean("冰岛语", "ice"));
            temp.add(new TranslateBean("波斯尼亚语", "bos"));
            temp.add(new TranslateBean("博杰普尔语", "bho"));
            temp.add(new TranslateBean("楚瓦什语", "chv"));
            temp.add(new TranslateBean("聪加语", "tso"));
            temp.add(new TranslateBean("丹麦语", "dan"));
            temp.add(new TranslateBean("德语", "de"));
            temp.add(new TranslateBean("鞑靼语", "tat"));
            temp.add(new TranslateBean("掸语", "sha"));
            temp.add(new TranslateBean("德顿语", "tet"));
            temp.add(new TranslateBean("迪维希语", "div"));
            temp.add(new TranslateBean("低地德语", "log"));
            temp.add(new TranslateBean("俄语", "ru"));
            temp.add(new TranslateBean("法语", "fra"));
            temp.add(new TranslateBean("菲律宾语", "fil"));
            temp.add(new TranslateBean("芬兰语", "fin"));
            temp.add(new TranslateBean("梵语", "san"));
            temp.add(new TranslateBean("弗留利语", "fri"));
            temp.add(new TranslateBean("富拉尼语", "ful"));
            temp.add(new TranslateBean("法罗语", "fao"));
            temp.add(new TranslateBean("盖尔语", "gla"));
            temp.add(new TranslateBean("刚果语", "kon"));
            temp.add(new TranslateBean("高地索布语", "ups"));
            temp.add(new TranslateBean("高棉语", "hkm"));
            temp.add(new TranslateBean("格陵兰语", "kal"));
            temp.add(new TranslateBean("格鲁吉亚语", "geo"));
            temp.add(new TranslateBean("古吉拉特语", "guj"));
            temp.add(new TranslateBean("古希腊语", "gra"));
            temp.add(new TranslateBean("古英语", "eno"));
            temp.add(new TranslateBean("瓜拉尼语", "grn"));
            temp.add(new TranslateBean("韩语", "kor"));
            temp.add(new TranslateBean("荷兰语", "nl"));
            temp.add(new TranslateBean("胡帕语", "hup"));
            temp.add(new TranslateBean("哈卡钦语", "hak"));
            temp.add(new TranslateBean("海地语", "ht"));
            temp.add(new TranslateBean("黑山语", "mot"));
            temp.add(new TranslateBean("豪萨语", "hau"));
            temp.add(new TranslateBean("吉尔吉斯语", "kir"));
            temp.add(new TranslateBean("加利西亚语", "glg"));
            temp.add(new TranslateBean("加拿大法语", "frn"));
            temp.add(new TranslateBean("加泰罗尼亚语", "cat"));
            temp.add(new TranslateBean("捷克语", "cs"));
            temp.add(new TranslateBean("卡拜尔语", "kab"));
            temp.add(new TranslateBean("卡纳达语", "kan"));
            temp.add(new TranslateBean("卡努里语", "kau"));
            temp.add(new TranslateBean("卡舒比语", "kah"));
            temp.add(new TranslateBean("康瓦尔语", "cor"));
            temp.add(new TranslateBean("科萨语", "xho"));
            temp.add(new TranslateBean("科西嘉语", "cos"));
            temp.add(new TranslateBean("克里克语", "cre"));
            temp.add(new TranslateBean("克里米亚鞑靼语", "cri"));
            temp.add(new TranslateBean("克林贡语", "kli"));
            temp.add(new TranslateBean("克罗地亚语", "hrv"));
            temp.add(new TranslateBean("克丘亚语", "que"));
            temp.add(new TranslateBean("克什米尔语", "kas"));
            temp.add(new TranslateBean("孔卡尼语", "kok"));
            temp.add(new TranslateBean("库尔德语", "kur"));
            temp.add(new TranslateBean("拉丁语", "lat"));
            temp.add(new TranslateBean("老挝语", "lao"));
            temp.add(new TranslateBean("罗马尼亚语", "rom"));
            temp.add(new TranslateBean("拉特加莱语", "lag"));
            temp.add(new TranslateBean("拉脱维亚语", "lav"));
            temp.add(new TranslateBean("林堡语", "lim"));
            temp.add(new TranslateBean("林加拉语", "lin"));
            temp.add(new TranslateBean("卢干达语", "lug"));
            temp.add(new TranslateBean("卢森堡语", "ltz"));
            temp.add(new TranslateBean("卢森尼亚语", "ruy"));
            temp.add(new TranslateBean("卢旺达语", "kin"));
            temp.add(new TranslateBean("立陶宛语", "lit"));
            temp.add(new TranslateBean("罗曼什语", "roh"));
            temp.add(new TranslateBean("罗姆语", "ro"));
            temp.add(new TranslateBean("逻辑语", "loj"));
            temp.add(new TranslateBean("马来语", "may"));
            temp.add(new TranslateBean("缅甸语", "bur"));
            temp.add(new TranslateBean("马拉地语", "mar"));
            temp.add(new TranslateBean("马拉加斯语", "mg"));
            temp.add(new TranslateBean("马拉雅拉姆语", "mal"));
            temp.add(new TranslateBean("马其顿语", "mac"));
            temp.add(new TranslateBean("马绍尔语", "mah"));
            temp.add(new TranslateBean("迈蒂利语", "mai"));
            temp.add(new TranslateBean("曼克斯语", "glv"));
            temp.add(new TranslateBean("毛里求斯克里奥尔语", "mau"));
            temp.add(new TranslateBean("毛利语", "mao"));
            temp.add(new TranslateBean("孟加拉语", "ben"));
            temp.add(new TranslateBean("马耳他语", "mlt"));
            temp.add(new TranslateBean("苗语", "hmn"));
            temp.add(new TranslateBean("挪威语", "nor"));
            temp.add(new TranslateBean("那不勒斯语", "nea"));
            temp.add(new TranslateBean("南恩德贝莱语", "nbl"));
            temp.add(new TranslateBean("南非荷兰语", "afr"));
            temp.add(new TranslateBean("南索托语", "sot"));
            temp.add(new TranslateBean("尼泊尔语", "nep"));
            temp.add(new TranslateBean("葡萄牙语", "pt"));
            temp.add(new TranslateBean("旁遮普语", "pan"));
            temp.add(new TranslateBean("帕皮阿门托语", "pap"));
            temp.add(new TranslateBean("普什图语", "pus"));
            temp.add(new TranslateBean("齐切瓦语", "nya"));
            temp.add(new TranslateBean("契维语", "twi"));
            temp.add(new TranslateBean("切罗基语", "chr"));
            temp.add(new TranslateBean("日语", "jp"));
            temp.add(new TranslateBean("瑞典语", "swe"));
            temp.add(new TranslateBean("萨丁尼亚语", "srd"));
            temp.add(new TranslateBean("萨摩亚语", "sm"));
            temp.add(new TranslateBean("塞尔维亚-克罗地亚语", "sec"));
            temp.add(new TranslateBean("塞尔维亚语", "srp"));
            temp.add(new TranslateBean("桑海语", "sol"));
            temp.add(new TranslateBean("僧伽罗语", "sin"));
            temp.add(new TranslateBean("世界语", "epo"));
            temp.add(new TranslateBean("书面挪威语", "nob"));
            temp.add(new TranslateBean("斯洛伐克语", "sk"));
            temp.add(new TranslateBean("斯洛文尼亚语", "slo"));
            temp.add(new TranslateBean("斯瓦希里语", "swa"));
            temp.add(new TranslateBean("塞尔维亚语（西里尔）", "src"));
            temp.add(new TranslateBean("索马里语", "som"));
            temp.add(new TranslateBean("苏格兰语", "sco"));
            temp.add(new TranslateBean("泰语", "th"));
            temp.add(new TranslateBean("土耳其语", "tr"));
            temp.add(new TranslateBean("塔吉克语", "tgk"));
            temp.add(new TranslateBean("泰米尔语", "tam"));
            temp.add(new TranslateBean("他加禄语", "tgl"));
            temp.add(new TranslateBean("提格利尼亚语", "tir"));
            temp.add(new TranslateBean("泰卢固语", "tel"));
            temp.add(new TranslateBean("突尼斯阿拉伯语", "tua"));
            temp.add(new TranslateBean("土库曼语", "tuk"));
            temp.add(new TranslateBean("乌克兰语", "ukr"));
            temp.add(new TranslateBean("瓦隆语", "wln"));
            temp.add(new TranslateBean("威尔士语", "wel"));
            temp.add(new TranslateBean("文达语", "ven"));
            temp.add(new TranslateBean("沃洛夫语", "wol"));
            temp.add(new TranslateBean("乌尔都语", "urd"));
            temp.add(new TranslateBean("西班牙语", "spa"));
            temp.add(new TranslateBean("希伯来语", "heb"));
            temp.add(new TranslateBean("希腊语", "el"));
            temp.add(new TranslateBean("匈牙利语", "hu"));
            temp.add(new TranslateBean("西弗里斯语", "fry"));
            temp.add(new TranslateBean("西里西亚语", "sil"));
            temp.add(new TranslateBean("希利盖农语", "hil"));
            temp.add(new TranslateBean("下索布语", "los"));
            temp.add(new TranslateBean("夏威夷语", "haw"));
            temp.add(new TranslateBean("新挪威语", "nno"));
            temp.add(new TranslateBean("西非书面语", "nqo"));
            temp.add(new TranslateBean("信德语", "snd"));
            temp.add(new TranslateBean("修纳语", "sna"));
            temp.add(new TranslateBean("宿务语", "ceb"));
            temp.add(new TranslateBean("叙利亚语", "syr"));
            temp.add(new TranslateBean("巽他语", "sun"));
            temp.add(new TranslateBean("英语", "en"));
            temp.add(new TranslateBean("印地语", "hi"));
            temp.add(new TranslateBean("印尼语", "id"));
            temp.add(new TranslateBean("意大利语", "it"));
            temp.add(new TranslateBean("越南语", "vie"));
            temp.add(new TranslateBean("意第绪语", "yid"));
            temp.add(new TranslateBean("因特语", "ina"));
            temp.add(new TranslateBean("亚齐语", "ach"));
            temp.add(new TranslateBean("印古什语", "ing"));
            temp.add(new TranslateBean("伊博语", "ibo"));
            temp.add(new TranslateBean("伊多语", "ido"));
            temp.add(new TranslateBean("约鲁巴语", "yor"));
            temp.add(new TranslateBean("亚美尼亚语", "arm"));
            temp.add(new TranslateBean("伊努克提图特语", "iku"));
            temp.add(new TranslateBean("中文(简体)", "zh"));
            temp.add(new TranslateBean("中文(繁体)", "cht"));
            temp.add(new TranslateBean("中文(文言文)", "wyw"));
            temp.add(new TranslateBean("中文(粤语)", "yue"));
            temp.add(new TranslateBean("扎扎其语", "zaz"));
            temp.add(new TranslateBean("中古法语", "frm"));
            temp.add(new TranslateBean("祖鲁语", "zul"));
            temp.add(new TranslateBean("爪哇语", "jav"));
            // Appends the 201 entries, one from each add call above, in the order written. Display
            // order follows this list, not the codes.
            allLanguages.addAll(temp);
        }
        // Returns the cached list itself, not a copy, so a change made by a caller persists across
        // calls.
        return allLanguages;
    }

    /**
     * 返回剩余的语言
     */
    @NotNull
    public final List<TranslateBean> getTargetLanguages() {
        // Built only on the first call, or after a caller empties the field. Calling this also
        // fills the full and source caches if they are still empty.
        if (targetLanguages.isEmpty()) {
            List<TranslateBean> all = getAllLanguages();
            List<TranslateBean> source = getSourceLanguages();
            List<TranslateBean> temp = new ArrayList<>();
            // Each full-list entry is added first and then dropped again at its first content
            // match, so entries keep their full-list order. An entry is kept only if no source
            // entry matches.
            for (TranslateBean allBean : all) {
                temp.add(allBean);
                for (TranslateBean sourceBean : source) {
                    // TextUtils.equals treats two nulls as equal and a single null as unequal. The
                    // "auto" source entry matches no full-list entry, so it removes nothing.
                    if (TextUtils.equals(allBean.getContent(), sourceBean.getContent())) {
                        // The break stops the inner scan after the first match, so one full-list
                        // entry is removed at most once. For example, "de" appears in both lists
                        // and is excluded from the targets, while "pl" appears only in the full
                        // list and is kept.
                        temp.remove(allBean);
                        break;
                    }
                }
            }
            // The eleven source entries other than "auto" each have a full-list entry with the
            // same name and code, so this adds 190 of the 201 entries.
            targetLanguages.addAll(temp);
        }
        return targetLanguages;
    }

    /**
     * 返回原文的语言
     */
    @NotNull
    public final List<TranslateBean> getSourceLanguages() {
        // Same lazy fill as the other getters. If a caller clears this list after the target list
        // is built, the target list is not rebuilt.
        if (sourceLanguages.isEmpty()) {
            List<TranslateBean> temp = new ArrayList<>();
            // The "auto" entry goes first, so it sits at index 0. It appears only here and not in
            // the full list.
            temp.add(new TranslateBean("自动检测", "auto"));
            temp.add(new TranslateBean("阿拉伯语", "ara"));
            temp.add(new TranslateBean("德语", "de"));
            temp.add(new TranslateBean("俄语", "ru"));
            temp.add(new TranslateBean("法语", "fra"));
            temp.add(new TranslateBean("韩语", "kor"));
            temp.add(new TranslateBean("葡萄牙语", "pt"));
            temp.add(new TranslateBean("日语", "jp"));
            temp.add(new TranslateBean("西班牙语", "spa"));
            temp.add(new TranslateBean("印地语", "hi"));
            temp.add(new TranslateBean("英语", "en"));
            temp.add(new TranslateBean("中文(简体)", "zh"));
            // Twelve entries in all: "auto" plus eleven languages that also appear in the full
            // list.
            sourceLanguages.addAll(temp);
        }
        // Returns the live cached list, as the other two getters do.
        return sourceLanguages;
    }

    /**
     * Writes the bitmap to the file as a full-quality JPEG.
     */
    public final boolean saveBitmap(@NotNull Bitmap bm, @Nullable File file) {
        // Quality 100 is the top of the 0 to 100 range that Bitmap.compress accepts. The method
        // returns true only when the write, flush and close all finish without an exception.
        try {
            // Opens the file for writing and truncates any existing content. A missing parent
            // directory or an unwritable path raises FileNotFoundException, which is caught below.
            FileOutputStream out = new FileOutputStream(file);
            // The result of compress is not checked, so success here depends only on the absence
            // of exceptions.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
        }
        // Reached only after one of the two handlers runs. The caller cannot tell an open failure
        // from a write failure.
        return false;
    }

    /**
     * Holds the static accessor for the shared LanguageRepository.
     */
    public static final class Companion {
        public Companion() {}

        @NotNull
        public final synchronized LanguageRepository getInstance() {
            // Lazy creation: the first call allocates the instance, and every later call returns
            // it unless other code has set the field back to null.
            if (LanguageRepository.instance == null) {
                LanguageRepository.instance = new LanguageRepository();
            }
            return LanguageRepository.instance;
        }
    }
}

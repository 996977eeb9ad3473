/*
 * Holds a fixed catalogue of conversion units for rule ids 4 and 6 through 12. The static block
 * builds one shared list per category once, when the class is initialized. getConvertCategory
 * gives a rule's page title and its default from and to units. getUnits gives a per-call copy of
 * that rule's list. Both methods use the same case labels, so a rule has a page exactly when it
 * has units.
 */
package app.convert;

import com.cyretra.hzlc.driving.feature.convert.bean.UnitBean;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitData {
    /**
     * Shared instance. It keeps no per-instance state; both methods read only the static lists.
     */
    @NotNull
    public static final UnitData INSTANCE = new UnitData();
    /**
     * Each list is filled in the static block. In every list the ids run from 0 upward without
     * gaps, in list order, so an id equals its position in the list. These fields are final, but
     * the lists themselves can still be changed, so getUnits hands out copies instead of these
     * objects.
     */
    @NotNull
    public static final ArrayList<UnitBean> storageUnits;
    @NotNull
    public static final ArrayList<UnitBean> lengthUnits;
    @NotNull
    public static final ArrayList<UnitBean> areaUnits;
    @NotNull
    public static final ArrayList<UnitBean> volumeUnits;
    @NotNull
    public static final ArrayList<UnitBean> temperatureUnits;
    @NotNull
    public static final ArrayList<UnitBean> speedUnits;
    @NotNull
    public static final ArrayList<UnitBean> timeUnits;
    @NotNull
    public static final ArrayList<UnitBean> massUnits;

    @Nullable
    public final UnitPage getConvertCategory(int ruleId) {
        UnitPage page;
        switch (ruleId) {
            case 4:
                page = new UnitPage("存储换算", "字节（BYTE）", "B", "千字节（KB）", "KB");
                break;

            case 6:
                page = new UnitPage("长度换算", "米", "m", "千米", "km");
                break;

            case 7:
                page = new UnitPage("面积换算", "平方米", "m²", "平方千米", "km²");
                break;

            case 8:
                page = new UnitPage("体积换算", "立方米", "m³", "立方分米", "dm³");
                break;

            case 9:
                page = new UnitPage("温度换算", "摄氏度", "°C", "华氏度", "°F");
                break;

            case 10:
                page = new UnitPage("速度换算", "米/秒", "m/s", "千米/小时", "km/h");
                break;

            case 11:
                page = new UnitPage("时间换算", "秒", "s", "分", "min");
                break;

            case 12:
                page = new UnitPage("重量换算", "千克", "kg", "吨", "t");
                break;

            // Any rule id outside 4 and 6 to 12, including 5, yields null, so callers must check
            // the page before using it.
            default:
                page = null;
                break;
        }

        return page;
    }

    // Returns fresh copies of the units for the rule, or null for an unknown rule
    @Nullable
    public final ArrayList<UnitBean> getUnits(int ruleId) {
        List<UnitBean> base;
        switch (ruleId) {
            case 4:
                base = storageUnits;
                break;

            case 6:
                base = lengthUnits;
                break;

            case 7:
                base = areaUnits;
                break;

            case 8:
                base = volumeUnits;
                break;

            case 9:
                base = temperatureUnits;
                break;

            case 10:
                base = speedUnits;
                break;

            case 11:
                base = timeUnits;
                break;

            case 12:
                base = massUnits;
                break;
            default:
                base = null;
                break;
        }

        // An unknown rule returns null before any copying happens.
        if (base == null) {
            return null;
        }

        // Here base is always a List, so collectionSizeOrDefault returns its real size and the
        // copy is presized exactly. The 10 only applies to inputs that are not a Collection.
        List<UnitBean> copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(base, 10));

        for (UnitBean u : base) {
            // Each entry is rebuilt from its id, name and unit. The caller therefore gets bean
            // objects that are distinct from the shared ones held in the static lists.
            copy.add(new UnitBean(u.getId(), u.getName(), u.getUnit()));
        }

        // The copy is declared as a List, so it is wrapped once more to match the ArrayList return
        // type.
        return new ArrayList<UnitBean>(copy);
    }

    static {
        // Runs once, at class initialization. It assigns each list in turn through one reused
        // local variable.
        ArrayList<UnitBean> arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "比特（BIT）", "BIT"), new UnitBean(1, "字节（BYTE）", "B"), new UnitBean(2, "千字节（KB）", "KB"), new UnitBean(3, "兆字节（MB）", "MB"), new UnitBean(4, "千兆字节（GB）", "GB"), new UnitBean(5, "太字节（TB）", "TB"), new UnitBean(6, "拍字节（PB）", "PB")});
        storageUnits = arrayList;
        // Symbols are not unique within a list: lengthUnits uses "li" for both id 17 and id 22.
        // Entries must therefore be told apart by id, not by symbol.
        arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "米", "m"), new UnitBean(1, "千米", "km"), new UnitBean(2, "分米", "dm"), new UnitBean(3, "厘米", "cm"), new UnitBean(4, "毫米", "mm"), new UnitBean(5, "丝", "s"), new UnitBean(6, "微米", "μm"), new UnitBean(7, "纳米", "nm"), new UnitBean(8, "皮米", "pm"), new UnitBean(9, "英寸", "in"), new UnitBean(10, "英尺", "ft"), new UnitBean(11, "码", "yd"), new UnitBean(12, "英里", "mi"), new UnitBean(13, "海里", "nmi"), new UnitBean(14, "英寻", "fm"), new UnitBean(15, "弗隆", "fur"), new UnitBean(16, "公里", "gongli"), new UnitBean(17, "里", "li"), new UnitBean(18, "丈", "zhang"), new UnitBean(19, "尺", "chi"), new UnitBean(20, "寸", "cun"), new UnitBean(21, "分", "fen"), new UnitBean(22, "厘", "li"), new UnitBean(23, "毫", "hao"), new UnitBean(24, "光年", "ly"), new UnitBean(25, "天文单位", "au"), new UnitBean(26, "月球距离", "ld")});
        lengthUnits = arrayList;
        arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "平方米", "m²"), new UnitBean(1, "平方千米", "km²"), new UnitBean(2, "公顷", "ha"), new UnitBean(3, "公亩", "are"), new UnitBean(4, "平方分米", "dm²"), new UnitBean(5, "平方厘米", "cm²"), new UnitBean(6, "平方毫米", "mm²"), new UnitBean(7, "平方微米", "μm²"), new UnitBean(8, "平方英寸", "in²"), new UnitBean(9, "平方竿", "rd²"), new UnitBean(10, "英亩", "acre"), new UnitBean(11, "平方英里", "mile²"), new UnitBean(12, "平方码", "yd²"), new UnitBean(13, "平方英尺", "ft²"), new UnitBean(14, "顷", "qing"), new UnitBean(15, "亩", "mu"), new UnitBean(16, "平方尺", "chi²"), new UnitBean(17, "平方寸", "cun²"), new UnitBean(18, "平方公里", "gongli²")});
        areaUnits = arrayList;
        arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "立方米", "m³"), new UnitBean(1, "立方分米", "dm³"), new UnitBean(2, "立方厘米", "cm³"), new UnitBean(3, "立方毫米", "mm³"), new UnitBean(4, "公石", "hl"), new UnitBean(5, "升", "l"), new UnitBean(6, "分升", "dl"), new UnitBean(7, "厘升", "cl"), new UnitBean(8, "毫升", "ml"), new UnitBean(9, "立方英尺", "ft³"), new UnitBean(10, "立方英寸", "in³"), new UnitBean(11, "立方码", "yd³"), new UnitBean(12, "亩英尺", "af³"), new UnitBean(13, "英制加仑", "uk gal"), new UnitBean(14, "美制加仑", "us gal"), new UnitBean(15, "英制液体盎司", "uk oz"), new UnitBean(16, "美制液体盎司", "us oz")});
        volumeUnits = arrayList;
        // Temperature has only five entries, ids 0 to 4.
        arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "摄氏度", "°C"), new UnitBean(1, "华氏度", "°F"), new UnitBean(2, "开尔文", "K"), new UnitBean(3, "兰氏度", "°R"), new UnitBean(4, "列氏度", "°Re")});
        temperatureUnits = arrayList;
        arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "米/秒", "m/s"), new UnitBean(1, "千米/小时", "km/h"), new UnitBean(2, "千米/分", "km/min"), new UnitBean(3, "千米/秒", "km/s"), new UnitBean(4, "光速", "c"), new UnitBean(5, "马赫", "Ma"), new UnitBean(6, "海里/小时", "kn"), new UnitBean(7, "英里/小时", "mph"), new UnitBean(8, "英尺/秒", "fps"), new UnitBean(9, "英寸/秒", "ips")});
        speedUnits = arrayList;
        arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "秒", "s"), new UnitBean(1, "分", "min"), new UnitBean(2, "小时", "h"), new UnitBean(3, "天", "day"), new UnitBean(4, "周", "wk"), new UnitBean(5, "年", "yr"), new UnitBean(6, "毫秒", "ms"), new UnitBean(7, "微秒", "μs"), new UnitBean(8, "皮秒", "ps")});
        timeUnits = arrayList;
        // In massUnits, ids 13 and 14 share the symbol "cwt", so only the id separates them.
        arrayList = CollectionsKt.arrayListOf(new UnitBean[]{new UnitBean(0, "千克", "kg"), new UnitBean(1, "吨", "t"), new UnitBean(2, "克", "g"), new UnitBean(3, "毫克", "mg"), new UnitBean(4, "微克", "μg"), new UnitBean(5, "公担", "q"), new UnitBean(6, "克拉", "ct"), new UnitBean(7, "磅", "lb"), new UnitBean(8, "盎司", "oz"), new UnitBean(9, "格令", "gr"), new UnitBean(10, "长吨", "l.t"), new UnitBean(11, "短吨", "sh.t"), new UnitBean(12, "打兰", "dr"), new UnitBean(13, "英担", "cwt"), new UnitBean(14, "美担", "cwt"), new UnitBean(15, "英石", "uk.st"), new UnitBean(16, "斤", "jin"), new UnitBean(17, "两", "liang"), new UnitBean(18, "钱", "qian"), new UnitBean(19, "担", "dan")});
        massUnits = arrayList;
    }
}

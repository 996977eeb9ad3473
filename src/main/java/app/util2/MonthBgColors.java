/*
 * Maps month-background color indexes and names to color resource ids and 1-based indexes, and
 * applies an opacity percentage to an RGB color. The maps share the "monthbg_color_N" naming:
 * monthBgColorNames turns an index into a name, and colorResIds turns that name into a resource
 * id. colorIndexByName turns a name back into its number. Each method builds and returns a new
 * HashMap on every call, so callers that look up often may want to keep the result.
 */
package app.util2;

import android.graphics.Color;

import com.cyretra.hzlc.driving.R;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless, so the single INSTANCE is enough for all callers.
 */
public final class MonthBgColors {

    @NotNull
    public static final MonthBgColors INSTANCE = new MonthBgColors();

    /**
     * Keys run 0 to 18, which gives 19 entries. Both 0 and 1 map to "monthbg_color_1", so an index
     * of 0 falls back to the first color instead of missing.
     */
    @NotNull
    public Map<Integer,String> monthBgColorNames() {
        Map<Integer,String> colorNames = new HashMap<>() ;
        colorNames.put(0, "monthbg_color_1");
        colorNames.put(1, "monthbg_color_1");
        colorNames.put(2, "monthbg_color_2");
        colorNames.put(3, "monthbg_color_3");
        colorNames.put(4, "monthbg_color_4");
        colorNames.put(5, "monthbg_color_5");
        colorNames.put(6, "monthbg_color_6");
        colorNames.put(7, "monthbg_color_7");
        colorNames.put(8, "monthbg_color_8");
        colorNames.put(9, "monthbg_color_9");
        colorNames.put(10, "monthbg_color_10");
        colorNames.put(11, "monthbg_color_11");
        colorNames.put(12, "monthbg_color_12");
        colorNames.put(13, "monthbg_color_13");
        colorNames.put(14, "monthbg_color_14");
        colorNames.put(15, "monthbg_color_15");
        colorNames.put(16, "monthbg_color_16");
        colorNames.put(17, "monthbg_color_17");
        colorNames.put(18, "monthbg_color_18");
        return   colorNames;
    }

    /**
     * Replaces whatever alpha colorInt had with one taken from a percentage and keeps only its RGB
     * bits.
     */
    public int colorWithOpacity(int colorInt, int opacityPercent) {
        // The float product is truncated toward zero. For example, 50 gives 0.5 * 255 = 127.5,
        // which becomes 127, and 100 gives 255.
        int alpha = (int) (opacityPercent / 100f * 255);
        // Masking before shifting drops the original alpha byte, so a negative (opaque) colorInt
        // still yields red in 0..255.
        int red = (colorInt & 0xff0000) >> 16;
        int green = (colorInt & 0x00ff00) >> 8;
        int blue = (colorInt & 0x0000ff);
        return Color.argb(alpha, red, green, blue);
    }

    @NotNull
    public Map<String ,Integer> colorResIds() {
        // This array and colorNameStrs are parallel, so entry i of one must name the same color as
        // entry i of the other, or names map to the wrong resources.
        int[] colorRes = {
                R.color.monthbg_color_1,
                R.color.monthbg_color_2,
                R.color.monthbg_color_3,
                R.color.monthbg_color_4,
                R.color.monthbg_color_5,
                R.color.monthbg_color_6,
                R.color.monthbg_color_7,
                R.color.monthbg_color_8,
                R.color.monthbg_color_9,
                R.color.monthbg_color_10,
                R.color.monthbg_color_11,
                R.color.monthbg_color_12,
                R.color.monthbg_color_13,
                R.color.monthbg_color_14,
                R.color.monthbg_color_15,
                R.color.monthbg_color_16,
                R.color.monthbg_color_17,
                R.color.monthbg_color_18
        };
        String[] colorNameStrs = {
                "monthbg_color_1",
                "monthbg_color_2",
                "monthbg_color_3",
                "monthbg_color_4",
                "monthbg_color_5",
                "monthbg_color_6",
                "monthbg_color_7",
                "monthbg_color_8",
                "monthbg_color_9",
                "monthbg_color_10",
                "monthbg_color_11",
                "monthbg_color_12",
                "monthbg_color_13",
                "monthbg_color_14",
                "monthbg_color_15",
                "monthbg_color_16",
                "monthbg_color_17",
                "monthbg_color_18"
        };
        Map<String ,Integer> colorNames = new HashMap<>() ;
        // The loop runs over the length of the name array, so both arrays must hold the same
        // count, 18 each. The result has exactly 18 keys, from "monthbg_color_1" to
        // "monthbg_color_18".
        for (int i = 0; i <colorNameStrs.length; i++) {
            colorNames.put(colorNameStrs[i] , colorRes[i]);
        }

        return colorNames;
    }

    //key 颜色名称 "monthbg_color_xx"
    //value 颜色序号
    @NotNull
    public  Map<String ,Integer> colorIndexByName(){
        // "monthbg_color_0" and "monthbg_color_1" both map to 1. This mirrors monthBgColorNames,
        // where indexes 0 and 1 share the first color.
        Map<String ,Integer> colorIndexes = new HashMap<>();
        colorIndexes.put("monthbg_color_0", 1);
        colorIndexes.put("monthbg_color_1", 1);
        colorIndexes.put("monthbg_color_2", 2);
        colorIndexes.put("monthbg_color_3", 3);
        colorIndexes.put("monthbg_color_4", 4);
        colorIndexes.put("monthbg_color_5", 5);
        colorIndexes.put("monthbg_color_6", 6);
        colorIndexes.put("monthbg_color_7", 7);
        colorIndexes.put("monthbg_color_8", 8);
        colorIndexes.put("monthbg_color_9", 9);
        colorIndexes.put("monthbg_color_10", 10);
        colorIndexes.put("monthbg_color_11", 11);
        colorIndexes.put("monthbg_color_12", 12);
        colorIndexes.put("monthbg_color_13", 13);
        colorIndexes.put("monthbg_color_14", 14);
        colorIndexes.put("monthbg_color_15", 15);
        colorIndexes.put("monthbg_color_16", 16);
        colorIndexes.put("monthbg_color_17", 17);
        colorIndexes.put("monthbg_color_18", 18);
        return colorIndexes;
    }

}

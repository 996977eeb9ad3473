/*
 * Defines the five bottom navigation tabs, each carrying a 1-based index, a selected and a normal
 * icon resource, and a selected and a normal color resource. Every tab uses the same pair of
 * colors, so only the index and icons tell them apart. BackPressPolicy lists these tabs and looks
 * them up by index.
 */
package app.exit.tabs;

import com.cyretra.hzlc.driving.R;

/**
 * 底部导航入口。
 */
public enum MainTab {
    HOME(1, R.mipmap.tab_1_, R.mipmap.tab_1, com.baidu.ocr.ui.R.color.colorAccent, R.color.color_CCCCCC),
    EXAM(2, R.mipmap.tab_2_, R.mipmap.tab_2, com.baidu.ocr.ui.R.color.colorAccent, R.color.color_CCCCCC),
    LIMIT(3, R.mipmap.tab_3_, R.mipmap.tab_3, com.baidu.ocr.ui.R.color.colorAccent, R.color.color_CCCCCC),
    TODO(4, R.mipmap.tab_4_, R.mipmap.tab_4, com.baidu.ocr.ui.R.color.colorAccent, R.color.color_CCCCCC),
    MINE(5, R.mipmap.tab_5_, R.mipmap.tab_5, com.baidu.ocr.ui.R.color.colorAccent, R.color.color_CCCCCC);

    /**
     * Runs 1 to 5 and is separate from ordinal(), which starts at 0; lookups by index rely on it.
     */
    public final int index;

    public final int selectedIcon;

    public final int normalIcon;

    public final int selectedColor;

    public final int normalColor;

    private MainTab(int index, int selectedIcon, int normalIcon, int selectedColor, int normalColor) {
        this.index = index;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    public final int getIndex() {
        return index;
    }

    public final int getSelectedIcon() {
        return selectedIcon;
    }

    public final int getNormalIcon() {
        return normalIcon;
    }

    public final int getSelectedColor() {
        return selectedColor;
    }

    public final int getNormalColor() {
        return normalColor;
    }

    /**
     * Returns a new array on each call, in the same order as values().
     */
    public static final MainTab[] all() {
        return new MainTab[]{HOME, EXAM, LIMIT, TODO, MINE};
    }
}

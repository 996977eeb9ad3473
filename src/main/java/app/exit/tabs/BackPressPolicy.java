/*
 * Decides whether a back press only shows a hint or exits the app, using a two-second window, and
 * exposes the bottom tabs in MainTab's declaration order. It holds no state of its own: the caller
 * passes both timestamps and keeps the last hint time itself, as MainViewModel does.
 */
package app.exit.tabs;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 返回键策略。
 */
public final class BackPressPolicy {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final long EXIT_DELAY_MS = 2_000L;

    @NotNull
    public final String getBackHintMessage() {
        return BackHintText.mainBackHintMessage();
    }

    /**
     * Example: a press at 5000 after one at 3500 gives a 1500 ms gap, not above 2000, so EXIT; a
     * gap of 2001 gives HINT.
     */
    @NotNull
    public final ExitAction decide(long currentTimeMs, long lastBackPressTimeMs) {
        // 退出规则是两次返回间隔未超过两秒时直接退出，否则仅提示一次。
        return currentTimeMs - lastBackPressTimeMs > EXIT_DELAY_MS ? ExitAction.HINT : ExitAction.EXIT;
    }

    @Nullable
    public final MainTab findTab(int index) {
        // A fresh list is built on each call; the scan returns the first tab whose index matches,
        // or null for an index outside 1 to 5.
        List<MainTab> tabs = getTabs();
        for (Object element : tabs) {
            MainTab tab = (MainTab) element;
            boolean matched = tab.getIndex() == index;
            if (matched) {
                return (MainTab) element;
            }
        }
        return null;
    }

    @NotNull
    public final List<MainTab> getTabs() {
        return ArraysKt.toList(MainTab.values());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Adapts BackPressPolicy for the main screen, forwarding the hint text and tab queries. It keeps
 * the time of the last hinted back press and passes it to the policy on each press.
 */
package app.exit.tabs;

import app.dialog.EventViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainViewModel extends EventViewModel {
    @NotNull
    public final BackPressPolicy repository;

    /**
     * Starts at 0, so a first press at any time above 2000 ms yields HINT.
     */
    public long lastBackPressTime;

    public MainViewModel(@NotNull BackPressPolicy repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @NotNull
    public final String getBackHintMessage() {
        return repository.getBackHintMessage();
    }

    @NotNull
    public final ExitAction handleBackPress(long currentTimeMs) {
        // 只有给出提示时才记录本次按下的时间。
        ExitAction action = repository.decide(currentTimeMs, lastBackPressTime);
        // After EXIT the stored time is left as it was, so another press soon after also yields
        // EXIT.
        if (action == ExitAction.HINT) {
            lastBackPressTime = currentTimeMs;
        }
        return action;
    }

    @Nullable
    public final MainTab findTab(int index) {
        return repository.findTab(index);
    }

    @NotNull
    public final List<MainTab> getTabs() {
        return repository.getTabs();
    }
}

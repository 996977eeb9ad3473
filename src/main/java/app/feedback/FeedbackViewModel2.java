/*
 * Gives the feedback screen three lookups on a menu repository: answer text for a question, the
 * menu item list and a channel check. It sits on top of the event-dialog base view model, and
 * every method simply delegates to the repository.
 */
package app.feedback;

import app.dialog.EventViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 反馈页面使用的轻量 ViewModel，提供静态内容与异常弹窗事件。
 */
public final class FeedbackViewModel2 extends EventViewModel {
    @NotNull
    public final MineMenus repository;

    /**
     * Fails fast with a null-check exception if the repository is missing, since every method
     * dereferences it.
     */
    public FeedbackViewModel2(@NotNull MineMenus repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Nullable
    public final String findAnswer(@NotNull String question) {
        Intrinsics.checkNotNullParameter(question, "title");
        return repository.versionToast(question);
    }

    @NotNull
    public final List<MineMenu> listItems() {
        return repository.menuItems();
    }

    public final boolean hasChannel(@NotNull String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        return repository.isNonVivoChannel(channel);
    }
}

/*
 * Exposes SourceParser to the UI as a ViewModel. parse forwards the raw key unchanged, so an
 * unrecognised or null key comes back as null. The constructor receives the parser, which is kept
 * for the ViewModel's lifetime.
 */
package app.schedule.ui;

import app.dialog.EventViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceViewModel extends EventViewModel {

    @NotNull
    public final SourceParser parser;

    public SourceViewModel(@NotNull SourceParser repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.parser = repository;
    }

    @Nullable
    public final PageSource parse(@Nullable String raw) {
        return parser.parse(raw);
    }

}

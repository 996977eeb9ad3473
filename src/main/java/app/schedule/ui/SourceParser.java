/*
 * Maps a raw text key to a PageSource: "edit_note" gives EDIT_NOTE, "schedule_album" gives ALBUM,
 * and anything else, including null, gives null.
 */
package app.schedule.ui;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class SourceParser {

    @Nullable
    public final PageSource parse(@Nullable String raw) {
        return Intrinsics.areEqual(raw, "edit_note")
                ? PageSource.EDIT_NOTE
                : Intrinsics.areEqual(raw, "schedule_album")
                ? PageSource.ALBUM
                : null;
    }

}

/*
 * Final class overriding equals and hashCode while declaring no fields.
 */
package app.logging.events;

import androidx.annotation.Nullable;

public final class ResultKey {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

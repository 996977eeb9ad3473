/*
 * Final class overriding equals and hashCode, with no fields of its own.
 */
package app.logging.events;

import androidx.annotation.Nullable;

public final class KeyedValue {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

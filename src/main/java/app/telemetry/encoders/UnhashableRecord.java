/*
 * Both equals and hashCode raise NullPointerException, so instances cannot be compared or stored
 * in hash-based collections.
 */
package app.telemetry.encoders;

import androidx.annotation.Nullable;

public final class UnhashableRecord {
    // Always throws.
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    // Always throws.
    @Override
    public final int hashCode() {
        throw null;
    }
}

package app.logging.events;

import androidx.annotation.Nullable;

/**
 * Instances cannot be compared or used as hash keys.
 */
public final class PayloadKey {

    // Always throws a NullPointerException.
    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

}

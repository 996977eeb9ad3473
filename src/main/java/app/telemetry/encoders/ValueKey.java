/*
 * Declares a final class that overrides equals and hashCode and holds no fields.
 */
package app.telemetry.encoders;

import androidx.annotation.Nullable;

public final class ValueKey {

    @Override
    public boolean equals(@Nullable Object object) {
        throw null;
    }
    @Override
    public int hashCode() {
        throw null;
    }
}

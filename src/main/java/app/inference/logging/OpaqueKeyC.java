/*
 * Declares a final class without fields that overrides equals and hashCode.
 */
package app.inference.logging;

import androidx.annotation.Nullable;

public final class OpaqueKeyC {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

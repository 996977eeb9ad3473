/*
 * Declares a field-less final class overriding both equals and hashCode.
 */
package app.inference.logging;

import androidx.annotation.Nullable;

public final class OpaqueKeyB {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

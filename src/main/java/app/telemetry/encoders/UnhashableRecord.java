package app.telemetry.encoders;

import a.b.o0;

/**
 * Unusable as a hash key: equals and hashCode both throw.
 */
public final class UnhashableRecord {
    // Always throws.
    @Override
    public final boolean equals(@o0 Object obj) {
        throw null;
    }

    // Always throws.
    @Override
    public final int hashCode() {
        throw null;
    }
}

package app.telemetry.encoders;

public final class ValueKey {

    /**
     * equals and hashCode are overridden together and must stay consistent for hash-based use.
     */
    @Override
    public boolean equals(@a.b.o0 Object object) {
        throw null;
    }
    @Override
    public int hashCode() {
        throw null;
    }
}

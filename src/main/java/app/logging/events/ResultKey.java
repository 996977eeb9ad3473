package app.logging.events;

/**
 * equals and hashCode always throw, so ResultKey cannot key hash maps.
 */
public final class ResultKey {

    @Override
    public final boolean equals(@a.b.o0 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

package app.logging.events;

/**
 * equals and hashCode always throw, so keep instances out of hash collections.
 */
public final class KeyedValue {

    @Override
    public final boolean equals(@a.b.o0 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

package app.logging.events;

/**
 * Instances cannot be compared or used as hash keys.
 */
public final class KeyWrapper {

    // Always throws a NullPointerException.
    @Override
    public final boolean equals(@a.b.o0 Object o) {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

}

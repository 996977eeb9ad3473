package app.telemetry.encoders;

import java.util.ListIterator;

/**
 * A ListIterator that does not support adding or setting elements.
 */
public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    /**
     * add and set are final, so subclasses cannot enable mutation; both always throw.
     */
    @Deprecated
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
    @Deprecated
    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

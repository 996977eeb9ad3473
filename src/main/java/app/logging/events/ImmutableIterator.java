/*
 * remove always throws UnsupportedOperationException and, being final, cannot be overridden by
 * subclasses.
 */
package app.logging.events;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class ImmutableIterator implements Iterator {
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

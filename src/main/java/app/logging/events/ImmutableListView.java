/*
 * iterator() hands out createIterator's result, so subclasses supply only that and size;
 * AbstractCollection's add throws UnsupportedOperationException.
 */
package app.logging.events;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection that cannot change.
 */
public abstract class ImmutableListView extends AbstractCollection {
    public abstract ImmutableIterator createIterator();

    @Override
    public Iterator iterator() {
        return createIterator();
    }
}

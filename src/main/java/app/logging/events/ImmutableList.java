/*
 * Subclasses supply get and size. The iterator reads indexes from 0 upward through get and checks
 * size() again on every step.
 */
package app.logging.events;

import java.util.NoSuchElementException;

/**
 * A list that cannot change, read by index.
 */
public abstract class ImmutableList extends ImmutableListView {
    public abstract Object get(int index);

    @Override
    public ImmutableIterator createIterator() {
        return new ImmutableIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Object next() {
                // With size 2, the first two calls return get(0) and get(1), and a third call to
                // next throws NoSuchElementException.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(index++);
            }
        };
    }
}

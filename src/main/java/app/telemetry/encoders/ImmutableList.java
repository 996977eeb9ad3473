/*
 * Read-only list base whose array copy and list iterator are built only from size and get.
 * asImmutableList wraps the front of an array without copying it, so later writes to the array
 * show through the list. Mutators inherited from AbstractList throw UnsupportedOperationException.
 */
package app.telemetry.encoders;

import java.util.AbstractList;

import app.inference.logging.IndexedListIterator;

/**
 * A list that cannot change.
 */
public abstract class ImmutableList extends AbstractList implements FixedCollection {
    /**
     * The first size elements of contents as a list; contents is not copied.
     */
    public static ImmutableList asImmutableList(Object[] contents, int size) {
        return new ImmutableList() {
            @Override
            public Object get(int index) {
                // The index is checked against size, not the array length, so array slots past
                // size stay hidden.
                return contents[Checks.checkIndex(index, size, "index")];
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Override
    public int copyIntoArray(Object[] dest, int offset) {
        for (int i = 0; i < size(); i++) {
            dest[offset++] = get(i);
        }
        return offset;
    }

    @Override
    public ImmutableListIterator listIterator(int index) {
        // The iterator tracks positions through IndexedListIterator and reads each element back
        // through get.
        return new IndexedListIterator(size(), index) {
            @Override
            public Object elementAt(int i) {
                return get(i);
            }
        };
    }
}

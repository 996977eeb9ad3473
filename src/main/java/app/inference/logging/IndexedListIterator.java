package app.inference.logging;

import java.util.NoSuchElementException;

import app.telemetry.encoders.Checks;
import app.telemetry.encoders.ImmutableListIterator;

/**
 * The cursor sits between elements: next() reads at index then moves forward, and previous() moves
 * back then reads, so next() followed by previous() returns the same element.
 */
public abstract class IndexedListIterator extends ImmutableListIterator {

    /** The size of the list. */
    public final int size;

    /** The index of the element to be returned by a subsequent call to {@link #next()}. */
    public int index;

    /**
     * Creates an iterator that begins iterating at the specified {@code position}.
     */
    public IndexedListIterator(int size, int position) {
        Checks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    /** Returns the element with the specified index. */
    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment reads before moving. From index 2 this returns element 2 and leaves index
        // at 3.
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement moves before reading. From index 3 this returns element 2 and leaves index
        // at 2.
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        // This gives -1 at the start, where hasPrevious() is false.
        return index - 1;
    }
}

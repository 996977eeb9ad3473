/*
 * Collects non-null elements into a growable object array, with size counting the slots in use.
 * The shared flag marks an array that may also be held elsewhere. Before any write, ensureCapacity
 * replaces such an array with a private copy and clears the flag.
 */
package app.telemetry.encoders;

import java.util.Arrays;
import java.util.Collection;

public class ArrayBuilder extends ElementBuilder {
  public Object[] contents;
  public boolean shared;
  public int size;

  public ArrayBuilder(int initialCapacity) {
    contents = new Object[4];
    size = 0;
  }

  // Grows the array to hold at least minCapacity elements, or copies it if it is shared.
  private final void ensureCapacity(int minCapacity) {
    Object[] objects = contents;
    int oldCapacity = objects.length;
    if (oldCapacity < minCapacity) {
      // Grows by half plus one, so capacity 4 becomes 7. If that is still short, it jumps to the
      // next power of two at or above minCapacity: reaching 20 from 4 gives highestOneBit(19) =
      // 16, doubled to 32.
      int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
      if (newCapacity < minCapacity) {
        int highestBit = Integer.highestOneBit(minCapacity - 1);
        newCapacity = highestBit + highestBit;
      }
      // A negative capacity from int overflow is clamped to Integer.MAX_VALUE.
      contents = Arrays.copyOf(objects, newCapacity >= 0 ? newCapacity : Integer.MAX_VALUE);
    } else if (!shared) {
      return;
    } else {
      // Capacity is enough but the array is shared, so it is copied at the same length before
      // being written.
      contents = (Object[]) objects.clone();
    }
    shared = false;
  }

  @Override
  public ElementBuilder add(Object element) {
    throw null;
  }

  public final ArrayBuilder addItem(Object element) {
    if (element == null) {
      throw null;
    }
    ensureCapacity(size + 1);
    contents[size++] = element;
    return this;
  }

  public final ElementBuilder addAllItems(Iterable elements) {
    if (elements instanceof Collection) {
      // A Collection reports its size, so room for all of it is reserved in one step.
      int reservedCapacity = size + ((Collection) elements).size();
      ensureCapacity(reservedCapacity);
      if (elements instanceof FixedCollection) {
        // copyIntoArray returns the index just past the last element it wrote, which becomes the
        // new size.
        size = ((FixedCollection) elements).copyIntoArray(contents, size);
        return this;
      }
    }
    for (Object element : elements) {
      add(element);
    }
    return this;
  }
}

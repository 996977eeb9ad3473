package app.telemetry.encoders;

/**
 * Implementation of {@link ImmutableList} backed by a simple array.
 */
public final class ArrayBackedList extends ImmutableList {
  /**
   * Creates an {@code ArrayBackedList}.
   */
  public ArrayBackedList(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override public final int size() {
    return length;
  }

  // Elements sit in every second slot of the array, starting at offset.
  @Override public final Object get(int index) {
    // Bounds are checked against length, not the array size.
    Checks.checkIndex(index, length, "index");
    // With offset 1, index 2 reads elements[5].
    Object element = elements[index + index + offset];
    // A null slot throws NullPointerException here instead of being returned.
    element.getClass();
    return element;
  }

  /**
   * Backing array.
   */
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;
}

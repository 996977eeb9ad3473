/*
 * Presents the keys of a FixedMap as a fixed set. Membership and size come from the map, while
 * iteration and array copying come from the paired ImmutableList. The list and the map must
 * therefore hold the same keys for the view to stay consistent.
 */
package app.telemetry.encoders;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeySetView extends FixedSet {
  public final transient FixedMap map;
  public final transient ImmutableList list;

  public KeySetView(FixedMap map, ImmutableList list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public final int copyIntoArray(Object[] dest, int offset) {
    return list.copyIntoArray(dest, offset);
  }

  @Override
  public final boolean contains(@CheckForNull Object obj) {
    // An object counts as present only when the map returns a non-null value for it.
    return map.get(obj) != null; // Indicates whether the map contains the object.
  }

  @Override
  public final ReadOnlyIterator readOnlyIterator() {
    // Both iterators start at list position 0, so keys come out in list order.
    return list.listIterator(0);
  }

  @Override
  public final Iterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public final int size() {
    return map.size();
  }
}

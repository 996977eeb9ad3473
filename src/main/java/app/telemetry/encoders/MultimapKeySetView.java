/*
 * Exposes a multimap's keys as a set backed by its key-to-collection map. When keys are removed,
 * the multimap's total value count is kept in step. remove, clear and the iterator each subtract
 * the removed collection's size from that count and empty the collection.
 */
package app.telemetry.encoders;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MultimapKeySetView extends KeySetBase {
  public final AbstractMultimap multimap;

  public MultimapKeySetView(AbstractMultimap multimap, Map map) {
    super(map);
    this.multimap = multimap;
  }

  @Override
  public final void clear() {
    // Clears through the iterator so each removal also adjusts the multimap's count.
    IteratorUtils.clear(iterator());
  }

  @Override
  public final boolean containsAll(Collection c) {
    return map.keySet().containsAll(c); // Indicates whether the map's keys contain all the same unique elements from the collection.
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    // Equality and hashing follow the backing map's key set, so this view equals any set with the
    // same keys.
    return this == object || map.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return map.keySet().hashCode();
  }

  @Override
  public final Iterator iterator() {
    Iterator keyIterator = map.entrySet().iterator();
    return new MapEntryCollectionIterator(this, keyIterator);
  }

  @Override
  public final boolean remove(@CheckForNull Object key) {
    Collection values = (Collection) map.remove(key);
    if (values != null) {
      int count = values.size();
      values.clear();
      AbstractMultimap multimap = this.multimap;
      AbstractMultimap.setSize(multimap, AbstractMultimap.getSize(multimap) - count);
      // A key mapped to an empty collection is still removed from the map, but the method returns
      // false because no values were dropped.
      if (count > 0) {
        return true;
      }
    }
    return false;
  }
}

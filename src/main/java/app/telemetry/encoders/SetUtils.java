/*
 * Static Set helpers: one sums element hash codes, and the bulk-removal helpers either probe the
 * other collection or remove its elements one by one.
 */
package app.telemetry.encoders;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetUtils {
  /**
   * Follows the Set.hashCode rule of summing element hashes, with null counted as 0; int overflow
   * wraps silently.
   */
  public static int sumHashCodes(Set set) {
    int sum = 0;
    for (Object obj : set) {
      sum += obj == null ? 0 : obj.hashCode();
    }
    return sum;
  }

  public static boolean removeAllFromIterator(Set set, Iterator iterator) {
    boolean changed = false;
    while (iterator.hasNext()) {
      changed |= set.remove(iterator.next());
    }
    return changed;
  }

  public static boolean removeAllFrom(Set set, Collection collection) {
    if (collection == null) {
      throw null;
    }
    Collection collectionUnwrap = collection;
    if (collection instanceof ForwardingSet) {
      collectionUnwrap = ((ForwardingSet) collection).unwrap();
    }
    // A larger set is cheaper to probe than to iterate.
    if (collectionUnwrap instanceof Set && collectionUnwrap.size() > set.size()) {
      // For example, a 3-element set checked against a 100-element set costs 3 contains calls
      // instead of 100 remove calls.
      Iterator iterator = set.iterator();
      boolean changed = false;
      while (iterator.hasNext()) {
        if (collectionUnwrap.contains(iterator.next())) {
          iterator.remove();
          changed = true;
        }
      }
      return changed;
    }
    return removeAllFromIterator(set, collectionUnwrap.iterator());
  }
}

/*
 * Keeps each key's values in a collection stored in a backing map, and tracks the total number of
 * values across all keys in size. put builds a key's collection on first use through the
 * subclass's createCollection. put, removeAll and clear update size as values come and go. The map
 * and key-set views and the list wrappers are built over this same multimap and map, so they share
 * its state.
 */
package app.telemetry.encoders;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Multimap backed by a map from each key to the collection of its values.
 */
public abstract class AbstractMultimap extends BaseMultimap implements Serializable {

  public transient int size;
  public transient Map map;

  /**
   * The map must be empty because size starts at zero and is never counted from existing entries.
   */
  public AbstractMultimap(Map map) {
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.map = map;
  }

  public static int getSize(AbstractMultimap multimap) {
    return multimap.size;
  }

  public static Map getMap(AbstractMultimap multimap) {
    return multimap.map;
  }

  public static void setSize(AbstractMultimap multimap, int size) {
    multimap.size = size;
  }

  @Override
  public boolean put(Object key, Object value) {
    // A new key's collection enters the map only after its first value is added, so put never
    // leaves a key mapped to an empty collection.
    Collection collection = (Collection) map.get(key);
    if (collection == null) {
      collection = createCollection();
      if (collection.add(value)) {
        size++;
        map.put(key, collection);
        return true;
      } else {
        throw new AssertionError("New Collection violated the Collection spec");
      }
    } else if (collection.add(value)) {
      size++;
      return true;
    } else {
      return false;
    }
  }


  @Override
  public Map asMap() {
    return new MapView(this, map);
  }

  @Override
  public Set createKeySet() {
    return new MultimapKeySetView(this, map);
  }

  /**
   * Creates the collection of values for a single key.
   */
  public abstract Collection createCollection();

  public Collection wrapCollection(Object obj, Collection coll) {
    throw null;
  }

    public final Collection getCollection (Object key) {
      Collection wrapped = (Collection) map.get(key);
      return wrapCollection(key, ( (wrapped == null) ?
              this.createCollection() : wrapped ));
    }



public final List wrapList(
        Object key, List list, @CheckForNull WrappedCollection ancestor) {
  return (list instanceof RandomAccess) ? new RandomAccessListView(this, key, list, ancestor)
          : new ListView(this, key, list, ancestor);
}

  /**
   * Removes all values for the given key from the multimap and lowers its size accordingly.
   */
  public static void removeAll(AbstractMultimap multimap, Object key) {
    Map map = multimap.map;
    Object removed = null;
    if (map == null) {
      throw new NullPointerException();
    }
    try {
      removed = map.remove(key);
    } catch (ClassCastException | NullPointerException e) {
      // The map does not accept this key, so nothing is removed.
    }
    Collection collection = (Collection) removed;

    // The removed collection is counted first, then cleared so anyone still holding it sees it
    // empty; with 5 values in all and 2 under the key, size becomes 3.
    if (collection != null) {
      int count = collection.size();
      collection.clear();
      multimap.size -= count;
    }
  }

  public final void clear() {
    for (Collection collection : (Collection<Collection>) map.values()) {
      collection.clear();
    }
    map.clear();
    this.size = 0;
  }

}

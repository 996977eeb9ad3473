/*
 * A live view of the values stored under one key of an AbstractMultimap. It forwards to a delegate
 * collection and keeps the multimap in step: each change adjusts the multimap's total size, the
 * key is put into the map when the view goes from empty to non-empty, and the key is removed when
 * the view empties. A view with an ancestor is nested in another view and leaves map updates to
 * the root view. Reads and writes refresh first, either directly or through size().
 */
package app.telemetry.encoders;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class WrappedCollection extends AbstractCollection {
  @CheckForNull
  public final WrappedCollection ancestor;

  @CheckForNull
  public final Collection ancestorDelegate;

  /**
   * Not final, because refreshIfEmpty can replace it with the collection the map currently holds.
   */
  public Collection delegate;

  public final Object key;

  public final AbstractMultimap owner;

  public WrappedCollection(AbstractMultimap multimap, Object key, Collection delegate, WrappedCollection ancestor) {
    this.owner = multimap;
    this.key = key;
    this.delegate = delegate;
    this.ancestor = ancestor;
    this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
  }

  public final void addToMap() {
    WrappedCollection ancestor = this.ancestor;
    if (ancestor != null) {
      ancestor.addToMap();
    } else {
      // Only the root registers, and it stores its own delegate under key.
      AbstractMultimap.getMap(this.owner).put(this.key, this.delegate);
    }
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean add(Object e) {
    refreshIfEmpty();
    // Recorded before adding, because a view that was empty must put its key into the map after
    // its first successful add.
    boolean wasEmpty = this.delegate.isEmpty();
    boolean added = this.delegate.add(e);
    if (added) {
      AbstractMultimap abstractMultimap = this.owner;
      AbstractMultimap.setSize(abstractMultimap, AbstractMultimap.getSize(abstractMultimap) + 1);
      if (wasEmpty) {
        addToMap();
      }
    }
    return added;
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean addAll(Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    int oldSize = size();
    boolean changed = this.delegate.addAll(collection);
    if (changed) {
      // For example, a set of 2 given 3 items, one of them already present, grows to 4, so the
      // total rises by 2.
      int size = this.delegate.size() - oldSize;
      AbstractMultimap abstractMultimap = this.owner;
      AbstractMultimap.setSize(abstractMultimap, AbstractMultimap.getSize(abstractMultimap) + size);
      if (oldSize == 0) {
        addToMap();
      }
    }
    return changed;
  }

  public final void removeIfEmpty() {
    WrappedCollection ancestor = this.ancestor;
    if (ancestor != null) {
      // A nested view defers to the root, which removes the key only when the root's own delegate
      // is empty.
      ancestor.removeIfEmpty();
    } else if (this.delegate.isEmpty()) {
      AbstractMultimap.getMap(this.owner).remove(this.key);
    }
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final void clear() {
    int oldSize = size();
    if (oldSize == 0) {
      return;
    }
    this.delegate.clear();
    AbstractMultimap abstractMultimap = this.owner;
    AbstractMultimap.setSize(abstractMultimap, AbstractMultimap.getSize(abstractMultimap) - oldSize);
    removeIfEmpty();
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean contains(@CheckForNull Object o) {
    refreshIfEmpty();
    return this.delegate.contains(o);
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean containsAll(Collection collection) {
    refreshIfEmpty();
    return this.delegate.containsAll(collection);
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean equals(@CheckForNull Object o) {
    if (o == this) {
      return true;
    }
    refreshIfEmpty();
    // Equality and hashing follow the delegate's own rules; for example, a List delegate equals
    // any List with the same elements in the same order.
    return this.delegate.equals(o);
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final int hashCode() {
    refreshIfEmpty();
    return this.delegate.hashCode();
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
  public final Iterator iterator() {
    refreshIfEmpty();
    // The iterator records the current delegate, so a later refresh that swaps the delegate makes
    // that iterator throw.
    return new WrappedIterator(this);
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean remove(@CheckForNull Object o) {
    refreshIfEmpty();
    boolean removed = this.delegate.remove(o);
    if (removed) {
      AbstractMultimap abstractMultimap = this.owner;
      AbstractMultimap.setSize(abstractMultimap, AbstractMultimap.getSize(abstractMultimap) - 1);
      removeIfEmpty();
    }
    return removed;
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean removeAll(Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    int oldSize = size();
    boolean changed = this.delegate.removeAll(collection);
    if (changed) {
      // The difference here is zero or negative; for example, 5 elements reduced to 2 adds -3 to
      // the total.
      int size = this.delegate.size() - oldSize;
      AbstractMultimap abstractMultimap = this.owner;
      AbstractMultimap.setSize(abstractMultimap, AbstractMultimap.getSize(abstractMultimap) + size);
      removeIfEmpty();
    }
    return changed;
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final boolean retainAll(Collection collection) {
    if (collection == null) {
      // throw null raises a NullPointerException. An empty collection, by contrast, is accepted
      // and clears the view.
      throw null;
    }
    int oldSize = size();
    boolean changed = this.delegate.retainAll(collection);
    if (changed) {
      int size = this.delegate.size() - oldSize;
      AbstractMultimap abstractMultimap = this.owner;
      AbstractMultimap.setSize(abstractMultimap, AbstractMultimap.getSize(abstractMultimap) + size);
      removeIfEmpty();
    }
    return changed;
  }

  @Override // java.util.AbstractCollection, java.util.Collection
  public final int size() {
    refreshIfEmpty();
    return this.delegate.size();
  }

  @Override // java.util.AbstractCollection
  public final String toString() {
    refreshIfEmpty();
    return this.delegate.toString();
  }

  // Checks that the ancestor is unchanged, or picks up the map's current collection when empty.
  public final void refreshIfEmpty() {
    Collection collection;
    WrappedCollection ancestor = this.ancestor;
    if (ancestor != null) {
      ancestor.refreshIfEmpty();
      // If refreshing swapped the ancestor's collection since this view was built, this view no
      // longer matches it, and every use throws.
      if (this.ancestor.delegate != this.ancestorDelegate) {
        throw new ConcurrentModificationException();
      }
    } else {
      // A root view that has elements keeps its delegate. An empty root view adopts the collection
      // the map now holds for key, if there is one, so later operations act on that collection.
      if ((!this.delegate.isEmpty()) || (collection = (Collection) AbstractMultimap.getMap(this.owner).get(this.key)) == null) {
        return;
      }
      this.delegate = collection;
    }
  }
}

/*
 * Iterates a WrappedCollection's delegate and fails fast with ConcurrentModificationException if
 * the view has swapped delegates. On removal it keeps the multimap's total size and the key's map
 * entry in step.
 */
package app.telemetry.encoders;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class WrappedIterator implements Iterator {
  public final WrappedCollection owner;

  /**
   * The view's delegate at creation time; hasNext and next compare against it.
   */
  public final Collection expectedDelegate;

  public final Iterator delegateIterator;

  public WrappedIterator(WrappedCollection collection) {
    this.owner = collection;
    this.expectedDelegate = collection.delegate;
    Iterator listIterator;
    Collection delegate = collection.delegate;
    // A List delegate gets a listIterator, which starts at index 0 just as iterator() does.
    if (delegate instanceof List) {
      listIterator = ((List) delegate).listIterator();
    } else {
      listIterator = delegate.iterator();
    }
    this.delegateIterator = listIterator;
  }

  public WrappedIterator(WrappedCollection collection, Iterator delegateIterator) {
    this.owner = collection;
    this.expectedDelegate = collection.delegate;
    this.delegateIterator = delegateIterator;
  }

  public final void checkForComodification() {
    // Refreshing first means an empty root view that adopted the map's collection is caught here.
    this.owner.refreshIfEmpty();
    if (this.owner.delegate != this.expectedDelegate) {
      throw new ConcurrentModificationException();
    }
  }

  @Override // java.util.Iterator
  public final boolean hasNext() {
    checkForComodification();
    return this.delegateIterator.hasNext();
  }

  @Override // java.util.Iterator
  public final Object next() {
    checkForComodification();
    return this.delegateIterator.next();
  }

  @Override // java.util.Iterator
  public final void remove() {
    // Removes through the delegate iterator and then lowers the total by one; removing the last
    // element lets removeIfEmpty drop the key from the map.
    this.delegateIterator.remove();
    AbstractMultimap abstractMultimap = this.owner.owner;
    AbstractMultimap.setSize(abstractMultimap, AbstractMultimap.getSize(abstractMultimap) - 1);
    this.owner.removeIfEmpty();
  }
}

/*
 * Presents one key's values in a multimap as a java.util.List whose edits write through to the
 * backing list and keep the owning multimap's total value count in step. Reads call refreshIfEmpty
 * first. Inserts adjust the owner's size through AbstractMultimap.setSize and call addToMap when
 * the list goes from empty to non-empty, and remove(int) calls removeIfEmpty. The inner iterator
 * applies the same rules to its adds, and subList returns further wrapped views tied to the
 * outermost view.
 */
package app.telemetry.encoders;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * The values of one multimap key as a list; changes go through to the multimap.
 */
public class ListView extends WrappedCollection implements List {
    public ListView(AbstractMultimap multimap, Object key, List list, WrappedCollection ancestor) {
        super(multimap, key, list, ancestor);
    }

    /**
     * Casts the superclass's delegate back to List for the index-based operations.
     */
    public final List list() {
        return (List) delegate;
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return list().get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        refreshIfEmpty();
        return list().set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        refreshIfEmpty();
        // Emptiness is sampled before the insert, since afterwards the list can't be empty; only
        // that transition calls addToMap.
        boolean wasEmpty = delegate.isEmpty();
        list().add(index, element);
        AbstractMultimap.setSize(owner, AbstractMultimap.getSize(owner) + 1);
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // An empty argument returns false before any size or map bookkeeping.
        if (collection.isEmpty()) {
            return false;
        }
        // The owner's count grows by the actual change in size: e.g. 2 elements plus 3 inserted
        // gives 5 - 2 = 3.
        int oldSize = size();
        boolean changed = list().addAll(index, collection);
        if (changed) {
            AbstractMultimap.setSize(owner, AbstractMultimap.getSize(owner) + delegate.size() - oldSize);
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Object remove(int index) {
        refreshIfEmpty();
        Object removed = list().remove(index);
        // Exactly one element left, so the total drops by one before removeIfEmpty sees whether
        // the list is now empty.
        AbstractMultimap.setSize(owner, AbstractMultimap.getSize(owner) - 1);
        removeIfEmpty();
        return removed;
    }

    @Override
    public final int indexOf(Object o) {
        refreshIfEmpty();
        return list().indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        refreshIfEmpty();
        return list().lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        // Wrapped so that adds made through the iterator also update the multimap's count and key.
        return new WrappedListIterator(list().listIterator(index));
    }

    /** Writes through the list like the view itself, keeping the multimap's size and key in step. */
    private final class WrappedListIterator extends WrappedIterator implements ListIterator {
        WrappedListIterator(ListIterator delegate) {
            super(ListView.this, delegate);
        }

        private ListIterator delegate() {
            // Every delegate access runs checkForComodification first, so each iterator call goes
            // through that check.
            checkForComodification();
            return (ListIterator) delegateIterator;
        }

        @Override
        public boolean hasPrevious() {
            return delegate().hasPrevious();
        }

        @Override
        public Object previous() {
            return delegate().previous();
        }

        @Override
        public int nextIndex() {
            return delegate().nextIndex();
        }

        @Override
        public int previousIndex() {
            return delegate().previousIndex();
        }

        @Override
        public void set(Object element) {
            delegate().set(element);
        }

        @Override
        public void add(Object element) {
            boolean wasEmpty = ListView.this.delegate.isEmpty();
            delegate().add(element);
            AbstractMultimap.setSize(ListView.this.owner, AbstractMultimap.getSize(ListView.this.owner) + 1);
            if (wasEmpty) {
                addToMap();
            }
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        // A sublist's ancestor is this view, or this view's own ancestor when it has one, so
        // nested sublists all name the outermost view.
        return owner.wrapList(key, list().subList(fromIndex, toIndex), ancestor == null ? this : ancestor);
    }
}

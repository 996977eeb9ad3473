/*
 * Walks a multimap's backing map entries and hands out only their keys. It remembers the last
 * entry so that remove can also discard that entry's value collection and lower the multimap's
 * total count. remove must follow a call to next, and it resets the remembered entry, so two
 * removes in a row fail the state check.
 */
package app.telemetry.encoders;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntryCollectionIterator implements Iterator {
    public final Iterator delegate;

    @CheckForNull
    public Map.Entry currentEntry;

    public final MultimapKeySetView owner;

    public MapEntryCollectionIterator(MultimapKeySetView mapView, Iterator delegate) {
        this.owner = mapView;
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        currentEntry = (Map.Entry) delegate.next();
        return currentEntry.getKey();
    }

    @Override
    public final void remove() {
        Checks.checkState(currentEntry != null, "no calls to next() since the last call to remove()");
        // The value collection is taken before the entry is removed. Its size can then still be
        // subtracted from the count before the collection is cleared.
        Collection values = (Collection) currentEntry.getValue();
        delegate.remove();
        AbstractMultimap multimap = owner.multimap;
        AbstractMultimap.setSize(multimap, AbstractMultimap.getSize(multimap) - values.size());
        values.clear();
        currentEntry = null;
    }
}

/*
 * Entry i sits at entries[offset + 2i] for the key and entries[offset + 2i + 1] for the value.
 * Iteration builds a fresh entry each time, while contains ignores the array and asks the map.
 */
package app.logging.events;

import java.util.AbstractMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of a map kept as key, value, key, value ... in one array.
 */
public final class MapEntrySet extends ImmutableSetBase {
    public final ImmutableMap map;
    public final Object[] entries;
    public final int offset;
    /**
     * Number of entries, not array slots; size() reports it without consulting the map.
     */
    public final int size;

    public MapEntrySet(ImmutableMap map, Object[] entries, int offset, int size) {
        this.map = map;
        this.entries = entries;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final ImmutableIterator createIterator() {
        return new ImmutableIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // With offset 0 and entries [k0, v0, k1, v1], the second call to next reads slots
                // 2 and 3.
                int at = offset + 2 * index++;
                // SimpleImmutableEntry, so setValue on a returned entry throws
                // UnsupportedOperationException.
                return new AbstractMap.SimpleImmutableEntry(entries[at], entries[at + 1]);
            }
        };
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        // A null key, or a key the map maps to null, counts as absent, so such entries are never
        // contained.
        Object value = entry.getKey() == null ? null : map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public final int size() {
        return size;
    }
}

package app.telemetry.encoders;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A multimap seen as a map from each key to its wrapped collection of values. Removing an entry,
 * or clearing the view, removes the key and its values from the multimap.
 */
public final class MapView extends AbstractMap {
    public final AbstractMultimap multimap;
    public final Map map;

    public MapView(AbstractMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public Iterator iterator() {
                Iterator entries = map.entrySet().iterator();
                return new Iterator() {
                    Collection values;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) entries.next();
                        values = (Collection) entry.getValue();
                        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), multimap.wrapCollection(entry.getKey(), values));
                    }

                    @Override
                    public void remove() {
                        entries.remove();
                        // The count is taken before clear() empties the values.
                        AbstractMultimap.setSize(multimap, AbstractMultimap.getSize(multimap) - values.size());
                        values.clear();
                    }
                };
            }
        };
    }
}

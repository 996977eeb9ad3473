/*
 * Shows a multimap's backing map with each value collection passed through the multimap's
 * wrapCollection. entrySet builds a new LinkedHashSet of immutable entries on every call, in the
 * backing map's order. Entries therefore cannot be set, and adding to or removing from the
 * returned set leaves the map as it is.
 */
package app.telemetry.encoders;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A multimap seen as a map from each key to its wrapped collection of values.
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
        Set entries = new LinkedHashSet();
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            entries.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(),
                    multimap.wrapCollection(entry.getKey(), (Collection) entry.getValue())));
        }
        return entries;
    }
}

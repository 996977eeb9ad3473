/*
 * Key-set base whose size and membership read the map on every call, so the set follows every
 * change to the map.
 */
package app.telemetry.encoders;

import java.util.AbstractSet;
import java.util.Map;

/**
 * The key set of a map, read through the map.
 */
public abstract class KeySetBase extends AbstractSet {
    public final Map map;

    public KeySetBase(Map map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }
}

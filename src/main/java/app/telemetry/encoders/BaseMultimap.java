/*
 * Declares the put, map-view and key-set operations that a multimap subclass must supply.
 */
package app.telemetry.encoders;

import java.util.Map;
import java.util.Set;

/**
 * A map from keys to collections of values.
 */
public abstract class BaseMultimap {
    public abstract boolean put(Object key, Object value);

    public abstract Map asMap();

    public abstract Set createKeySet();
}

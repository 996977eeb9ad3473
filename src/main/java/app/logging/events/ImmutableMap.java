/*
 * entrySet, keySet and values call the matching create method every time and cache nothing. Unless
 * a subclass overrides them, AbstractMap answers get, containsKey, size and equals by walking
 * entrySet(), so createEntrySet must hold every mapping.
 */
package app.logging.events;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * A map that cannot change; its views are made by the create methods.
 */
public abstract class ImmutableMap extends AbstractMap {
    public abstract ImmutableListView createValues();

    public abstract ImmutableSetBase createEntrySet();

    public abstract ImmutableSetBase createKeySet();

    @Override
    public Set entrySet() {
        return createEntrySet();
    }

    @Override
    public Set keySet() {
        return createKeySet();
    }

    @Override
    public Collection values() {
        return createValues();
    }
}

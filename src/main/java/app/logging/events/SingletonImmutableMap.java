/*
 * Immutable map of zero or one entry, stored in a flat array with the key at index 0 and the value
 * at index 1. The size field records how many entries count. create builds the one-entry map after
 * null and entry checks, and EMPTY is the shared zero-entry map. The key, value and entry views
 * all read the same array.
 */
package app.logging.events;

import javax.annotation.CheckForNull;

import app.telemetry.encoders.Checks;

/**
 * An ImmutableMap holding at most one entry.
 */
public final class SingletonImmutableMap extends ImmutableMap {
    public static final ImmutableMap EMPTY = new SingletonImmutableMap(null, new Object[0], 0);

    public final transient Object[] entries;
    public final transient int size;

    /**
     * objKey is ignored; only the array and the size are kept.
     */
    public SingletonImmutableMap(@CheckForNull Object objKey, Object[] obValue, int singleKey) {
        this.entries = obValue;
        this.size = singleKey;
    }

    public static SingletonImmutableMap create(int size, Object[] entries, EntryIterable entryIterable) {
        // getClass() on each slot throws NullPointerException for a null key or value before
        // Checks.checkEntry runs.
        Object singleKey = entries[0];
        singleKey.getClass();
        Object singleValue = entries[1];
        singleValue.getClass();
        Checks.checkEntry(singleKey, singleValue);
        return new SingletonImmutableMap(null, entries, 1);
    }

    @Override
    public final ImmutableListView createValues() {
        // Offset 1 with a stride of 2 yields the values. For size 1, get(0) reads entries[1].
        return new ImmutableObjectList(entries, 1, size);
    }

    @Override
    public final ImmutableSetBase createEntrySet() {
        return new MapEntrySet(this, entries, 0, size);
    }

    @Override
    public final ImmutableSetBase createKeySet() {
        ImmutableObjectList immutableList = new ImmutableObjectList(entries, 0, size);
        return new MapValues(this, immutableList);
    }

    // ---------- Query Operations ----------

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object keyObject) {
        Object[] obObjectArray = entries;
        int expectedValue = size;
        Object key = null;
        // With size 0, as in EMPTY, or a null key, the method returns null without reading the
        // array, which is empty for EMPTY.
        if (keyObject != null && expectedValue == 1) {
            Object storedKey = obObjectArray[0];
            storedKey.getClass();
            if (storedKey.equals(keyObject)) {
                Object resultValue = obObjectArray[1];
                resultValue.getClass();
                key = resultValue;
            }
        }
        if (key == null) {
            return null;
        }
        return key;
    }

    @Override
    public final int size() {
        return size;
    }
}

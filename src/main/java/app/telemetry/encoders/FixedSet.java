/*
 * Base for unmodifiable sets that can copy into arrays and that give iterators which cannot
 * remove.
 */
package app.telemetry.encoders;

import java.util.AbstractSet;

/**
 * A set that cannot change.
 */
public abstract class FixedSet extends AbstractSet implements FixedCollection {
    public abstract ReadOnlyIterator readOnlyIterator();
}

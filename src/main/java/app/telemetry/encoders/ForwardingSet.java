/*
 * Base for sets backed by another collection, which unwrap returns.
 */
package app.telemetry.encoders;

import java.util.Collection;
import java.util.Set;

/**
 * A set that hands its calls on to another collection.
 */
public abstract class ForwardingSet implements Set {
    public abstract Collection unwrap();
}

package app.telemetry.encoders;

import java.util.AbstractMap;

/**
 * A map that cannot change.
 */
public abstract class FixedMap extends AbstractMap {
}

package app.telemetry.encoders;

/**
 * A collection that copies its elements straight into an array.
 */
public interface FixedCollection {
    /**
     * Copies the elements into dest from offset on and returns the offset after the last one.
     */
    int copyIntoArray(Object[] dest, int offset);
}

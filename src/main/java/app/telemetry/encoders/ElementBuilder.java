/*
 * Abstract base for builders whose one operation adds a single element.
 */
package app.telemetry.encoders;

public abstract class ElementBuilder {
    /**
     * Adds one element.
     */
    public abstract ElementBuilder add(Object element);
}

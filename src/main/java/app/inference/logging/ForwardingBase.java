/*
 * Subclasses return through delegateObject the object their calls go to.
 */
package app.inference.logging;

/**
 * An object that hands its calls on to a delegate.
 */
public abstract class ForwardingBase {
    public abstract Object delegateObject();
}

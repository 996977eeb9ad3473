/*
 * Declares a single-method callback that receives a TypeWriter to act on.
 */
package app.telemetry.encoders;

public interface WriterCallback {
    void accept(TypeWriter writer);
}

/*
 * Declares an empty final class; its instances hold no state.
 */
package app.telemetry.encoders;

public final class EmptyState {
}

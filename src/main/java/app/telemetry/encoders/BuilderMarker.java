package app.telemetry.encoders;

/**
 * Marks the constructors that only their builder calls; always passed as null.
 */
public final class BuilderMarker {
}

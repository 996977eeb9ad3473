package app.telemetry.encoders;

/**
 * The source that ConfigBuilder and SecondaryValueBuilder take.
 */
public final class SourceInfo {
}

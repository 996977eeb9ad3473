package app.telemetry.encoders;

/**
 * Logged value that ErrorEventEncoder takes; the encoder only checks its type.
 */
public final class ErrorLogEvent {
}

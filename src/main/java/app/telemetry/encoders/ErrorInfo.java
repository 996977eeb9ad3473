package app.telemetry.encoders;

/**
 * Logged value that ErrorEncoder takes; the encoder only checks its type.
 */
public final class ErrorInfo {
}

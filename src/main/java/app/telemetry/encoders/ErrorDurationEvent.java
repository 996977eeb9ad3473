package app.telemetry.encoders;

/**
 * Logged value that ErrorEncoder2 takes; the encoder only checks its type.
 */
public final class ErrorDurationEvent {
}

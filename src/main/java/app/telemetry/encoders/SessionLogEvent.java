package app.telemetry.encoders;

/**
 * Logged value that SessionEventEncoder takes; the encoder only checks its type.
 */
public final class SessionLogEvent {
}

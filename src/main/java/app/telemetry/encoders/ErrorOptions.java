package app.telemetry.encoders;

/**
 * Logged value that ErrorOptionsEncoder takes; the encoder only checks its type.
 */
public final class ErrorOptions {
}

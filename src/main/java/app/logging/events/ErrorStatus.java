package app.logging.events;

/**
 * Logged value that ErrorStatusEncoder takes; the encoder only checks its type.
 */
public final class ErrorStatus {
}

package app.logging.events;

/**
 * Logged value that ErrorCodeEncoder takes; the encoder only checks its type.
 */
public final class ErrorCode {
}

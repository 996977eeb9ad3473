package app.logging.events;

/**
 * Logged value that TimedErrorEncoder takes; the encoder only checks its type.
 */
public final class TimedError {
}

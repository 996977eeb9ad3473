package app.logging.events;

/**
 * Logged value that LogEventCountEncoder takes; the encoder only checks its type.
 */
public final class LogEventCount {
}

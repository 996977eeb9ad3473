package app.logging.events;

/**
 * Logged value that ErrorSummaryEncoder takes; the encoder only checks its type.
 */
public final class ErrorSummary {
}

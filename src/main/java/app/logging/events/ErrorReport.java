package app.logging.events;

/**
 * Logged value that ErrorReportEncoder takes; the encoder only checks its type.
 */
public final class ErrorReport {
}

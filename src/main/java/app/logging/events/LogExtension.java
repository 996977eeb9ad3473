package app.logging.events;

/**
 * An extension added to a log record.
 */
public final class LogExtension {
}

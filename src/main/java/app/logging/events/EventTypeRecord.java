package app.logging.events;

/**
 * Logged value that EventTypeEncoder takes; the encoder only checks its type.
 */
public final class EventTypeRecord {
}

package app.logging.events;

/**
 * Logged value that ModelEventEncoder takes; the encoder only checks its type.
 */
public final class ModelEvent {
}

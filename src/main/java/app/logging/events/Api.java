package app.logging.events;

/**
 * Logged value that ApiEncoder takes; the encoder only checks its type.
 */
public final class Api {
}

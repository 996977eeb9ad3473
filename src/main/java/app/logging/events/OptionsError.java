package app.logging.events;

/**
 * Logged value that OptionsErrorEncoder takes; the encoder only checks its type.
 */
public final class OptionsError {
}

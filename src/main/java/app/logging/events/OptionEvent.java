package app.logging.events;

/**
 * Logged value that OptionEventEncoder takes; the encoder only checks its type.
 */
public final class OptionEvent {
}

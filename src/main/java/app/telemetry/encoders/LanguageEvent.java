package app.telemetry.encoders;

/**
 * Logged value that LanguageEventEncoder takes; the encoder only checks its type.
 */
public final class LanguageEvent {
}

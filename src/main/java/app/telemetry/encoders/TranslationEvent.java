package app.telemetry.encoders;

/**
 * Logged value that TranslationEventEncoder takes; the encoder only checks its type.
 */
public final class TranslationEvent {
}

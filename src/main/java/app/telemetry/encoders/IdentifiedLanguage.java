package app.telemetry.encoders;

/**
 * Logged value that LanguageConfidenceEncoder takes; the encoder only checks its type.
 */
public final class IdentifiedLanguage {
}

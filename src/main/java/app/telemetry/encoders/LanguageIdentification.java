package app.telemetry.encoders;

/**
 * Logged value that IdentifiedLanguageEncoder and LanguageIdentifiedEncoder take; the encoders only check its type.
 */
public final class LanguageIdentification {
}

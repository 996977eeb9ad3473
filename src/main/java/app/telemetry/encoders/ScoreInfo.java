package app.telemetry.encoders;

/**
 * Logged value that ScoreEncoder takes; the encoder only checks its type.
 */
public final class ScoreInfo {
}

package app.telemetry.encoders;

/**
 * Logged value that ImageStatsEncoder takes; the encoder only checks its type.
 */
public final class ImageStats {
}

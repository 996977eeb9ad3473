package app.telemetry.encoders;

/**
 * Logged value that ImageDetailsEncoder takes; the encoder only checks its type.
 */
public final class ImageDetails {
}

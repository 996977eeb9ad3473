package app.telemetry.encoders;

/**
 * Logged value that TextDetectionErrorEncoder takes; the encoder only checks its type.
 */
public final class TextDetectionError {
}

package app.telemetry.encoders;

/**
 * Logged value that ImageInferenceEncoder takes; the encoder only checks its type.
 */
public final class ImageInferenceEvent {
}

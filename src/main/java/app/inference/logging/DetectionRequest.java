package app.inference.logging;

/**
 * Logged value that DetectionRequestEncoder takes; the encoder only checks its type.
 */
public final class DetectionRequest {
}

package app.telemetry.encoders;

/**
 * Logged value that DetectionTypeEncoder takes; the encoder only checks its type.
 */
public final class DetectionTypeInfo {
}

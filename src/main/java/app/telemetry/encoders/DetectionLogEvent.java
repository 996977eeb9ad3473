package app.telemetry.encoders;

/**
 * Logged value that DetectionEventEncoder takes; the encoder only checks its type.
 */
public final class DetectionLogEvent {
}

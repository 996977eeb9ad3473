package app.telemetry.encoders;

/**
 * Logged value that InferenceStatsEncoder takes; the encoder only checks its type.
 */
public final class InferenceStatsEvent {
}

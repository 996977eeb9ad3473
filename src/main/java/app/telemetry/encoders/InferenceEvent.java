package app.telemetry.encoders;

/**
 * Logged value that InferenceEventEncoder and InferenceEventEncoder2 take; the encoders only check its type.
 */
public final class InferenceEvent {
}

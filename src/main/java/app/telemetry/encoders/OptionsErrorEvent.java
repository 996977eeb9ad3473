package app.telemetry.encoders;

/**
 * Logged value that OptionsErrorEncoder takes; the encoder only checks its type.
 */
public final class OptionsErrorEvent {
}

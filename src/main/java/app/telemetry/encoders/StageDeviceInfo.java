package app.telemetry.encoders;

/**
 * Logged value that StageDeviceEncoder takes; the encoder only checks its type.
 */
public final class StageDeviceInfo {
}

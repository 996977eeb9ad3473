package app.telemetry.encoders;

/**
 * Logged value that ImageEventEncoder and ImageLogEventEncoder take; the encoders only check its type.
 */
public final class ImageLogEvent {
}

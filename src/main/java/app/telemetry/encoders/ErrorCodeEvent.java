package app.telemetry.encoders;

/**
 * Logged value that ErrorCodeEncoder and ErrorCodeEncoder2 take; the encoders only check its type.
 */
public final class ErrorCodeEvent {
}

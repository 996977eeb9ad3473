package app.telemetry.encoders;

/**
 * Logged value that LogEventStatsEncoder and LogEventStatsEncoder2 take; the encoders only check its type.
 */
public final class LogEventStats {
}

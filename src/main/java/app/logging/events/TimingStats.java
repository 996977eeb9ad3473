package app.logging.events;

/**
 * Logged value that LogEventStatsEncoder takes; the encoder only checks its type.
 */
public final class TimingStats {
}

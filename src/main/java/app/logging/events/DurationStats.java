package app.logging.events;

/**
 * Logged value that DurationStatsEncoder takes; the encoder only checks its type.
 */
public final class DurationStats {
}

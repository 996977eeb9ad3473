package app.inference.logging;

/**
 * Logged value that ModelStatsEncoder takes; the encoder only checks its type.
 */
public final class ModelStats {
}

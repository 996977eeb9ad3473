package app.logging.events;

/**
 * Logged value that DetectorOptionsEncoder takes; the encoder only checks its type.
 */
public final class DetectorOptions {
}

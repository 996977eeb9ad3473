package app.logging.events;

/**
 * Logged value that DetectorCallEncoder takes; the encoder only checks its type.
 */
public final class DetectorCall {
}

package app.logging.events;

/**
 * Logged value that DetectorErrorEncoder takes; the encoder only checks its type.
 */
public final class DetectorError {
}

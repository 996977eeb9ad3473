package app.logging.events;

/**
 * Logged value that ImageRequestEncoder takes; the encoder only checks its type.
 */
public final class ImageRequest {
}

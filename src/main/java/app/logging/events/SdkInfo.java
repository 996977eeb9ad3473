package app.logging.events;

/**
 * Logged value that SdkInfoEncoder takes; the encoder only checks its type.
 */
public final class SdkInfo {
}

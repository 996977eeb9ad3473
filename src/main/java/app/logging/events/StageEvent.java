package app.logging.events;

/**
 * Logged value that StageDeviceEncoder takes; the encoder only checks its type.
 */
public final class StageEvent {
}

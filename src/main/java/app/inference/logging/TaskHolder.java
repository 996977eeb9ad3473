package app.inference.logging;

/**
 * Logged value that ImageInputEncoder takes; the encoder only checks its type.
 */
public final class TaskHolder {
}

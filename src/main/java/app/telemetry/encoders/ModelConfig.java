package app.telemetry.encoders;

/**
 * The model config ModelOptions carries.
 */
public final class ModelConfig {
}

package app.telemetry.encoders;

/**
 * The model type ModelOptions carries.
 */
public final class ModelType {
}

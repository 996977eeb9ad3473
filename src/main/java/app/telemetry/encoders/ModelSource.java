package app.telemetry.encoders;

/**
 * The model source ModelOptions carries.
 */
public final class ModelSource {
}

package app.telemetry.encoders;

/**
 * Options a TypeWriter can be given.
 */
public final class ConfigOptions {
}

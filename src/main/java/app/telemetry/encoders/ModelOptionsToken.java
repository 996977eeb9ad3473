/*
 * Empty final class, used as the second ModelOptions constructor parameter.
 */
package app.telemetry.encoders;

public final class ModelOptionsToken {
}

/*
 * Empty final class, used as the second ModelSpec constructor parameter.
 */
package app.telemetry.encoders;

public final class ModelSpecToken {
}

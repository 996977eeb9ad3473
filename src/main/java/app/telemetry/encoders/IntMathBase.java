package app.telemetry.encoders;

/**
 * Base of the int arithmetic helpers.
 */
public abstract class IntMathBase {
}

/*
 * Enums that implement this are logged by the int that getNumber returns.
 */
package app.telemetry.encoders;

/**
 * An enum logged by its number.
 */
public interface NumberedEnum {
    int getNumber();
}

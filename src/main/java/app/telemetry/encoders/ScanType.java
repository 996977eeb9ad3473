/*
 * Lists four scan types, each carrying a fixed number from 0 to 3 that getNumber returns.
 */
package app.telemetry.encoders;

public enum ScanType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ScanType(final int newValue) {
        value = newValue;
    }

    @Override
    public int getNumber() {
        return value;
    }
}

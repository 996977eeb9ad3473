/*
 * Fixed holder of the send format number, which is read through getFormat.
 */
package app.telemetry.encoders;

/**
 * How TelemetrySender sends: format 0 is JSON, any other format protobuf.
 */
public final class LoggingConfig {
    public final int format;

    public LoggingConfig(int format) {
        this.format = format;
    }

    public final int getFormat() {
        return format;
    }
}

/*
 * Fields are public, mutable and null until set. LogSource's setters fill extension and
 * samplingInfo, and nothing here sets clientMetadata.
 */
package app.logging.events;

/**
 * The record a log source encodes: its client, extension and sampling.
 */
public final class LogRecord {
    public ClientMetadata clientMetadata;
    public LogExtension extension;
    public SamplingConfig samplingInfo;

    public final ClientMetadata getClientMetadata() {
        return clientMetadata;
    }
}

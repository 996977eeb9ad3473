/*
 * Owns one LogRecord created with it and never replaced. The setters write into it, and getRecord
 * returns that same instance, so later writes still show.
 */
package app.logging.events;

/**
 * Where a log event's record is kept while it is put together.
 */
public final class LogSource {
    public final LogRecord record = new LogRecord();

    public final LogRecord getRecord() {
        return record;
    }

    public final void setExtension(LogExtension extension) {
        record.extension = extension;
    }

    public final void setSamplingInfo(SamplingConfig samplingInfo) {
        record.samplingInfo = samplingInfo;
    }
}

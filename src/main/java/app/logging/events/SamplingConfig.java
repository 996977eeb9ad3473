/*
 * Setters change this object and return it; build copies both fields into a new object, so later
 * setter calls leave earlier copies unchanged.
 */
package app.logging.events;

/**
 * How a log event is sampled: its format and flag. build() gives a copy.
 */
public final class SamplingConfig {
    public boolean jsonFormat;
    /**
     * Boxed, so it stays null when never set, and build carries that null over.
     */
    public Boolean flag;

    public final SamplingConfig setJsonFormat(boolean jsonFormat) {
        this.jsonFormat = jsonFormat;
        return this;
    }

    public final SamplingConfig setFlag(Boolean flag) {
        this.flag = flag;
        return this;
    }

    public final SamplingConfig build() {
        SamplingConfig copy = new SamplingConfig();
        copy.jsonFormat = jsonFormat;
        copy.flag = flag;
        return copy;
    }
}

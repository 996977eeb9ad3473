/*
 * Mutable builder for one event. Its setters store a timestamp, a payload, client info and four
 * integer counters, and each returns this for chaining. build() passes the builder to a new
 * BuiltEvent. Static getters let other code read each field from a builder, and fields never set
 * stay null.
 */
package app.logging.events;

public final class EventBuilder {
    public Long timestampMs;
    public EventPayload payload;
    public ClientInfo clientInfo;
    public Integer sampleCount;
    public Integer resultCode;
    public Integer errorCount;
    public Integer durationMs;

    public static ClientInfo getClientInfo(EventBuilder builder) {
        return builder.clientInfo;
    }

    public static EventPayload getPayload(EventBuilder builder) {
        return builder.payload;
    }

    public static Integer getSampleCount(EventBuilder builder) {
        return builder.sampleCount;
    }

    public static Integer getResultCode(EventBuilder builder) {
        return builder.resultCode;
    }

    public static Integer getErrorCount(EventBuilder builder) {
        return builder.errorCount;
    }

    public static Integer getDurationMs(EventBuilder builder) {
        return builder.durationMs;
    }

    public static Long getTimestampMs(EventBuilder builder) {
        return builder.timestampMs;
    }

    // The setters clear the sign bit, so stored values are never negative.
    public final EventBuilder setTimestampMs(Long timestampMs) {
        // The mask unboxes the Long first, so a null argument throws NullPointerException. For
        // example, -1L becomes Long.MAX_VALUE.
        this.timestampMs = timestampMs & 0x7fffffffffffffffL;
        return this;
    }

    public final EventBuilder setSampleCount(Integer sampleCount) {
        // Example: -5 is 0xFFFFFFFB, and the mask gives 0x7FFFFFFB, which is 2147483643.
        // Non-negative values pass through unchanged.
        this.sampleCount = sampleCount.intValue() & 0x7fffffff;
        return this;
    }

    public final EventBuilder setClientInfo(ClientInfo clientInfo) {
        // Stored as given with no null check, unlike the masked numeric setters, which fail on
        // null.
        this.clientInfo = clientInfo;
        return this;
    }

    public final EventBuilder setErrorCount(Integer errorCount) {
        this.errorCount = errorCount.intValue() & 0x7fffffff;
        return this;
    }

    public final EventBuilder setPayload(EventPayload payload) {
        this.payload = payload;
        return this;
    }

    public final EventBuilder setResultCode(Integer resultCode) {
        this.resultCode = resultCode.intValue() & 0x7fffffff;
        return this;
    }

    public final EventBuilder setDurationMs(Integer durationMs) {
        this.durationMs = durationMs.intValue() & 0x7fffffff;
        return this;
    }

    public final BuiltEvent build() {
        return new BuiltEvent(this, null);
    }
}

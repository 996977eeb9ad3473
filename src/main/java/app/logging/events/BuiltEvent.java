/*
 * The constructor copies each value from the builder's static getters once; the fields are final,
 * so later setter calls on the builder don't reach a built event.
 */
package app.logging.events;

import app.telemetry.encoders.BuilderMarker;

/**
 * What EventBuilder builds.
 */
public final class BuiltEvent {
    /**
     * Boxed types, so any field can hold null when the builder returns null.
     */
    public final Long timestampMs;
    public final EventPayload payload;
    public final ClientInfo clientInfo;
    public final Integer sampleCount;
    public final Integer resultCode;
    public final Integer errorCount;
    public final Integer durationMs;

    public BuiltEvent(EventBuilder builder, BuilderMarker marker) {
        timestampMs = EventBuilder.getTimestampMs(builder);
        payload = EventBuilder.getPayload(builder);
        clientInfo = EventBuilder.getClientInfo(builder);
        sampleCount = EventBuilder.getSampleCount(builder);
        resultCode = EventBuilder.getResultCode(builder);
        errorCount = EventBuilder.getErrorCount(builder);
        durationMs = EventBuilder.getDurationMs(builder);
    }
}

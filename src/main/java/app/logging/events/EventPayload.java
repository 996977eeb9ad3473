package app.logging.events;

/**
 * The payload an EventBuilder carries.
 */
public final class EventPayload {
}

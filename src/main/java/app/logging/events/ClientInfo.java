package app.logging.events;

/**
 * The client information an EventBuilder carries.
 */
public final class ClientInfo {
}

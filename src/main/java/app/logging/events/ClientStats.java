/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package app.logging.events;

public final class ClientStats {}

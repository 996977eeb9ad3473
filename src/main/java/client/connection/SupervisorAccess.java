package client.connection;

/**
 * Marks the supervisor's own construction of its handler callback.
 */
public final class SupervisorAccess {
}

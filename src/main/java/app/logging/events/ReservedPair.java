/*
 * Empty final class whose only member is the implicit constructor.
 */
package app.logging.events;

public final class ReservedPair {
}

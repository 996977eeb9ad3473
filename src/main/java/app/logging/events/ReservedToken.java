/*
 * Final class with no declared members beyond its implicit constructor.
 */
package app.logging.events;

public final class ReservedToken {
}

/*
 * Final class with no declared members, only the implicit constructor.
 */
package app.logging.events;

public final class ReservedBucket {
}

/*
 * Final class with no members other than its implicit constructor.
 */
package app.logging.events;

public final class ReservedMarker {
}

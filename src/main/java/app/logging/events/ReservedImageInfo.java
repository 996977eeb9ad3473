/*
 * Final class declaring no members, leaving just the implicit constructor.
 */
package app.logging.events;

public final class ReservedImageInfo {
}

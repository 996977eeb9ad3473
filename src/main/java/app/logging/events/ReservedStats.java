/*
 * Final class declaring no fields or methods, only the implicit constructor.
 */
package app.logging.events;

public final class ReservedStats {
}

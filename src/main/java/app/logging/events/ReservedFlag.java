/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package app.logging.events;

public final class ReservedFlag {
}

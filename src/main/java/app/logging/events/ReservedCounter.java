/*
 * Final class declaring nothing, so only the implicit constructor exists.
 */
package app.logging.events;

public final class ReservedCounter {
}

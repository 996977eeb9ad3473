/*
 * Empty final class with only Java's default constructor.
 */
package app.logging.events;

public final class ReservedLogType {
}

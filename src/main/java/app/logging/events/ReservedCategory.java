/*
 * Empty final class; its only member is Java's default constructor.
 */
package app.logging.events;

public final class ReservedCategory {
}

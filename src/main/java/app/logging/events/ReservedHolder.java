/*
 * Empty final class; Java supplies its only member, a no-argument constructor.
 */
package app.logging.events;

public final class ReservedHolder {
}

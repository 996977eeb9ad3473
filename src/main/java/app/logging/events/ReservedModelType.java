/*
 * Empty final class; nothing is declared besides the default constructor.
 */
package app.logging.events;

public final class ReservedModelType {
}

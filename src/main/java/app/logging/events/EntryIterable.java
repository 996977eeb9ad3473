package app.logging.events;

/**
 * The entries a map is made from.
 */
public final class EntryIterable {
}

/*
 * Iteration follows the list, while contains and size ask the map, so the two must hold the same
 * keys. contains is false for null and for keys the map maps to null.
 */
package app.logging.events;

/**
 * The keys of a map, listed by the given list and looked up in the map.
 */
public final class MapValues extends ImmutableSetBase {
    public final ImmutableMap map;
    public final ImmutableList list;

    public MapValues(ImmutableMap map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableIterator createIterator() {
        return list.createIterator();
    }

    @Override
    public final boolean contains(Object object) {
        return object != null && map.get(object) != null;
    }

    @Override
    public final int size() {
        return map.size();
    }
}

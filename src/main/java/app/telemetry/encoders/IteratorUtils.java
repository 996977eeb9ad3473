/*
 * Empties a collection by stepping its iterator and removing each element; an iterator that cannot
 * remove throws on the first element.
 */
package app.telemetry.encoders;

import java.util.Iterator;

/**
 * Iterator helpers.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static void clear(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}

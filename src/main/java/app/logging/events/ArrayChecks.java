/*
 * Returns the given array after confirming that its first length elements are non-null.
 */
package app.logging.events;

import app.support.EncodedTextDecoder;

public final class ArrayChecks {

    public static Object[] checkElementsNotNull(Object[] elements, int length) {
        for (int index = 0; index < length; index++) {
            if (elements[index] == null) {
                // Stops at the lowest null index, e.g. index 2 for {a, b, null, null}.
                throw new NullPointerException(EncodedTextDecoder.concat("at index ", index));
            }
        }
        return elements;
    }
}

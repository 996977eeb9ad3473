/*
 * fromArray wraps the array without copying, so later writes to it show through; get outside 0 to
 * length minus 1 throws ArrayIndexOutOfBoundsException.
 */
package app.logging.events;

/**
 * An ImmutableList over the elements of an array.
 */
public abstract class ImmutableCollection extends ImmutableList {
    public static ImmutableCollection fromArray(Object[] elements) {
        return new ImmutableCollection() {
            @Override
            public Object get(int index) {
                return elements[index];
            }

            @Override
            public int size() {
                return elements.length;
            }
        };
    }
}

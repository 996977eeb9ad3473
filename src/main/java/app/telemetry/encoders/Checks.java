/*
 * Throws standard exceptions when an index, a state or a map entry breaks its rule; the index
 * checks return the index so calls can be used inline.
 */
package app.telemetry.encoders;

/**
 * Argument and state checks of the collection classes.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Element index: the valid range is 0 to size - 1, so for size 3, index 3 throws.
     */
    public static int checkIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /**
     * Position index, as used for inserts and iterators: size itself is allowed, so for size 3,
     * index 3 passes.
     */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * The key is checked before the value, and each message shows the other half of the entry.
     */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}

package app.logging.events;

import app.telemetry.encoders.Checks;

/**
 * List view over every other element of a flat key/value array, starting at the given offset.
 */
public final class ImmutableObjectList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableObjectList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, length, "index");
        // Index i reads elements[2*i + offset]. With offset 1, index 2 reads elements[5].
        Object element = this.elements[index + index + offset];
        // getClass() throws on a null slot, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return length;
    }
}

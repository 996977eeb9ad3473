/*
 * Gathers items through the ArrayBuilder base, which is constructed with 4. add and append both
 * call addItem and return this builder for chaining. build flags the buffer shared and then wraps
 * contents and size as an ImmutableList.
 */
package app.telemetry.encoders;

public final class ListBuilder extends ArrayBuilder {
    public ListBuilder() {
        super(4);
    }

    @Override
    public final ElementBuilder add(Object obj) {
        super.addItem(obj);
        return this;
    }

    public final ListBuilder append(Object obj) {
        super.addItem(obj);
        return this;
    }

    public final ListBuilder addAll(Iterable iterable) {
        super.addAllItems(iterable);
        return this;
    }

    public final ImmutableList build() {
        this.shared = true;
        return ImmutableList.asImmutableList(this.contents, this.size);
    }
}

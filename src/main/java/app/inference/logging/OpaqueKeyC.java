package app.inference.logging;

public final class OpaqueKeyC {

    @Override
    public final boolean equals(@a.b.o0 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

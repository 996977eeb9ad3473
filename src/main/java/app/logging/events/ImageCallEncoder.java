package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link ResultKey}
 */
public final class ImageCallEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. The class has no instance fields to share between calls.
     */
    public static final ImageCallEncoder instance = new ImageCallEncoder();
    /**
     * The keys are numbered 1 to 4 in declaration order.
     */
    public static final b.l.e.e.c_2 errorCodeKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("errorCode"));
    public static final b.l.e.e.c_2 isColdCallKey =
            b.b.a.a.a_2.c(2, b.l.e.e.c_2.builder("isColdCall"));
    public static final b.l.e.e.c_2 imageInfoKey =
            b.b.a.a.a_2.c(3, b.l.e.e.c_2.builder("imageInfo"));
    public static final b.l.e.e.c_2 optionsKey =
            b.b.a.a.a_2.c(4, b.l.e.e.c_2.builder("options"));

    @Override
    public final void a(Object resultKey, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below is
        // reached.
        ResultKey result = (ResultKey) resultKey;
        b.l.e.e.e_2 context = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

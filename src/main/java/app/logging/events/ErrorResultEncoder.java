package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link ReservedToken}
 */
public final class ErrorResultEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. The class keeps no per-call state.
     */
    public static final ErrorResultEncoder instance = new ErrorResultEncoder();
    public static final b.l.e.e.c_2 errorCodeKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("errorCode"));

    @Override
    public final void a(Object reservedToken, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below.
        ReservedToken errorResult = (ReservedToken) reservedToken;
        b.l.e.e.e_2 context = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

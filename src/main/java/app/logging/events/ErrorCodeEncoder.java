package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link ErrorCode}
 */
public final class ErrorCodeEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. The class keeps no per-call state.
     */
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final b.l.e.e.c_2 errorCodeKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("errorCode"));

    @Override
    public final void a(Object inferenceErrorCode, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below.
        ErrorCode errorCode = (ErrorCode) inferenceErrorCode;
        b.l.e.e.e_2 context = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

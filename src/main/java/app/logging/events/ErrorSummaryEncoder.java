package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link ErrorSummary}
 */
public final class ErrorSummaryEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. With no instance fields, concurrent callers share no state.
     */
    public static final ErrorSummaryEncoder INSTANCE = new ErrorSummaryEncoder();
    /**
     * Five keys are numbered 1 to 5 in declaration order. The duration comes first, ahead of the
     * three error counts and the HTTP code.
     */
    public static final b.l.e.e.c_2 durationKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("durationMs"));
    public static final b.l.e.e.c_2 handledErrorsKey =
            b.b.a.a.a_2.c(2, b.l.e.e.c_2.builder("handledErrors"));
    public static final b.l.e.e.c_2 partiallyHandledErrorsKey =
            b.b.a.a.a_2.c(3, b.l.e.e.c_2.builder("partiallyHandledErrors"));
    public static final b.l.e.e.c_2 unhandledErrorsKey =
            b.b.a.a.a_2.c(4, b.l.e.e.c_2.builder("unhandledErrors"));
    public static final b.l.e.e.c_2 httpResponseCodeKey =
            b.b.a.a.a_2.c(5, b.l.e.e.c_2.builder("httpResponseCode"));

    @Override
    public final void a(Object errorSummary, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below.
        ErrorSummary summary = (ErrorSummary) errorSummary;
        b.l.e.e.e_2 encoder = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

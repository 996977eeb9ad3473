package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link TimedError}
 */
public final class TimedErrorEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. The class holds no per-call state.
     */
    public static final TimedErrorEncoder instance = new TimedErrorEncoder();
    public static final b.l.e.e.c_2 optionsKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("options"));
    public static final b.l.e.e.c_2 errorCodeKey =
            b.b.a.a.a_2.c(2, b.l.e.e.c_2.builder("errorCode"));
    /**
     * The name "durationMs" carries its unit suffix, although the field is called durationKey.
     */
    public static final b.l.e.e.c_2 durationKey =
            b.b.a.a.a_2.c(3, b.l.e.e.c_2.builder("durationMs"));

    @Override
    public final void a(Object timedError, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below.
        TimedError timedError1 = (TimedError) timedError;
        b.l.e.e.e_2 context = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

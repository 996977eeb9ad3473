package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link InferenceEvent}
 */
public final class InferenceEventEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. The class has no instance fields.
     */
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    /**
     * The keys are numbered 1 to 3, with the common event first, then options and imageInfo.
     */
    public static final b.l.e.e.c_2 inferenceCommonLogEventKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("inferenceCommonLogEvent"));
    public static final b.l.e.e.c_2 optionsKey =
            b.b.a.a.a_2.c(2, b.l.e.e.c_2.builder("options"));
    public static final b.l.e.e.c_2 imageInfoKey =
            b.b.a.a.a_2.c(3, b.l.e.e.c_2.builder("imageInfo"));

    @Override
    public final void a(Object inferenceEvent, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below.
        InferenceEvent event = (InferenceEvent) inferenceEvent;
        b.l.e.e.e_2 encoder = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link StageEvent}
 */
public final class StageDeviceEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. The class keeps no per-call state.
     */
    public static final StageDeviceEncoder instance = new StageDeviceEncoder();
    public static final b.l.e.e.c_2 stageIdKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("stageId"));
    public static final b.l.e.e.c_2 deviceKey =
            b.b.a.a.a_2.c(2, b.l.e.e.c_2.builder("device"));

    @Override
    public final void a(Object stageEvent, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below.
        StageEvent stageDeviceEvent = (StageEvent) stageEvent;
        b.l.e.e.e_2 context = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

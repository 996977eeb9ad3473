package app.logging.events;

import java.io.IOException;

/**
 * Encoder for {@link TimingStats}
 */
public final class LogEventStatsEncoder implements b.l.e.e.d_2 {
    /**
     * Single shared instance. The class has no per-call state.
     */
    public static final LogEventStatsEncoder instance = new LogEventStatsEncoder();
    public static final b.l.e.e.c_2 logEventKey =
            b.b.a.a.a_2.c(1, b.l.e.e.c_2.builder("logEventKey"));
    public static final b.l.e.e.c_2 eventCountKey =
            b.b.a.a.a_2.c(2, b.l.e.e.c_2.builder("eventCount"));
    /**
     * The keys are numbered 1 to 3. This name, inferenceDurationStats, differs from the field
     * name.
     */
    public static final b.l.e.e.c_2 inferenceDurationKey =
            b.b.a.a.a_2.c(3, b.l.e.e.c_2.builder("inferenceDurationStats"));

    @Override
    public final void a(Object timingStats, Object contextObject) throws IOException {
        // Another argument type fails here with ClassCastException before the throw below.
        TimingStats logEventStats = (TimingStats) timingStats;
        b.l.e.e.e_2 context = (b.l.e.e.e_2) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

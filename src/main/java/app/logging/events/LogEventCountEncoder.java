package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Stateless singleton. logEventKey, eventCount and inferenceDurationStats take numbers 1 to 3;
 * DurationStatsEncoder declares its own keys.
 */
public final class LogEventCountEncoder implements d_2 {

    public static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();

    public static final c_2 logEventKeyKey = EncodedTextDecoder.describeField(1, c_2.builder("logEventKey"));
    public static final c_2 eventCountKey = EncodedTextDecoder.describeField(2, c_2.builder("eventCount"));
    public static final c_2 inferenceDurationStatsKey = EncodedTextDecoder.describeField(3, c_2.builder("inferenceDurationStats"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        LogEventCount logEventCount = (LogEventCount) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

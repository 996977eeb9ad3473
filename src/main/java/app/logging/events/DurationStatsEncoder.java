package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * errorCode is number 1 and durationMs number 2, the reverse of their order in
 * DetectorCallEncoder.
 */
public final class DurationStatsEncoder implements d_2 {

    public static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();

    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(1, c_2.builder("errorCode"));
    public static final c_2 durationMsKey = EncodedTextDecoder.describeField(2, c_2.builder("durationMs"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        DurationStats durationStats = (DurationStats) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Only key is api at number 1. The class holds no state, so INSTANCE is shared.
 */
public final class ApiEncoder implements d_2 {

    public static final ApiEncoder INSTANCE = new ApiEncoder();

    public static final c_2 apiKey = EncodedTextDecoder.describeField(1, c_2.builder("api"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        Api api = (Api) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

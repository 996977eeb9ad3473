package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Only key is errorCode at number 1, the same as ErrorReportEncoder. Stateless, so use INSTANCE.
 */
public final class ErrorStatusEncoder implements d_2 {

    public static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();
    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(1, c_2.builder("errorCode"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        ErrorStatus errorStatus = (ErrorStatus) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

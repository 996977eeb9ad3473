package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Same keys and numbers as DetectorOptionsEncoder: detectorOptions is 1 and errorCode 2.
 * Stateless, so INSTANCE is shared.
 */
public final class DetectorErrorEncoder implements d_2 {

    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    public static final c_2 detectorOptionsKey = EncodedTextDecoder.describeField(1, c_2.builder("detectorOptions"));
    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(2, c_2.builder("errorCode"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        DetectorError detectorError = (DetectorError) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

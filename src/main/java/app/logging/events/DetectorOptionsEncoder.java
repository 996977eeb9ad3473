package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Stateless singleton with detectorOptions at number 1 and errorCode at 2, the same layout as
 * DetectorErrorEncoder.
 */
public final class DetectorOptionsEncoder implements d_2 {

    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    public static final c_2 detectorOptionsKey = EncodedTextDecoder.describeField(1, c_2.builder("detectorOptions"));
    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(2, c_2.builder("errorCode"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        DetectorOptions detectorOptions = (DetectorOptions) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

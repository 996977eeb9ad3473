package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Stateless singleton. Its keys pair callingSource, supportedFormats, durationMs and errorCode
 * with numbers 1 to 4, in declaration order.
 */
public final class DetectorCallEncoder implements d_2 {

    public static final DetectorCallEncoder INSTANCE = new DetectorCallEncoder();
    public static final c_2 callingSourceKey = EncodedTextDecoder.describeField(1, c_2.builder("callingSource"));
    public static final c_2 supportedFormatsKey = EncodedTextDecoder.describeField(2, c_2.builder("supportedFormats"));
    public static final c_2 durationMsKey = EncodedTextDecoder.describeField(3, c_2.builder("durationMs"));
    /**
     * errorCode is 4 here, 3 in ModelEventEncoder and 1 in ErrorStatusEncoder.
     */
    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(4, c_2.builder("errorCode"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        DetectorCall detectorCall = (DetectorCall) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

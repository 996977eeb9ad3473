package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Keys are numbered 1 to 4 in declaration order. supportedFormats, durationMs and errorCode sit
 * one lower than in DetectorCallEncoder.
 */
public final class ModelEventEncoder implements d_2 {

    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    public static final c_2 supportedFormatsKey = EncodedTextDecoder.describeField(1, c_2.builder("supportedFormats"));
    public static final c_2 durationMsKey = EncodedTextDecoder.describeField(2, c_2.builder("durationMs"));
    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(3, c_2.builder("errorCode"));
    public static final c_2 allowManualInputKey = EncodedTextDecoder.describeField(4, c_2.builder("allowManualInput"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        ModelEvent modelEvent = (ModelEvent) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

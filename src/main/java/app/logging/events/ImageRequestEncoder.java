package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Stateless singleton. Keys inferenceCommonLogEvent, imageInfo and recognizerOptions take numbers
 * 1, 2 and 3 in declaration order.
 */
public final class ImageRequestEncoder implements d_2 {

    public static final ImageRequestEncoder INSTANCE = new ImageRequestEncoder();
    public static final c_2 inferenceCommonLogEventKey = EncodedTextDecoder.describeField(1, c_2.builder("inferenceCommonLogEvent"));
    public static final c_2 imageInfoKey = EncodedTextDecoder.describeField(2, c_2.builder("imageInfo"));
    public static final c_2 recognizerOptionsKey = EncodedTextDecoder.describeField(3, c_2.builder("recognizerOptions"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        ImageRequest imageRequest = (ImageRequest) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Holds no instance state, so INSTANCE is shared. Keys modelType, isDownloaded and modelName take
 * numbers 1, 2 and 3.
 */
public final class ModelInfoEncoder implements d_2 {

    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    public static final c_2 modelTypeKey = EncodedTextDecoder.describeField(1, c_2.builder("modelType"));
    public static final c_2 isDownloadedKey = EncodedTextDecoder.describeField(2, c_2.builder("isDownloaded"));
    public static final c_2 modelNameKey = EncodedTextDecoder.describeField(3, c_2.builder("modelName"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        ModelInfo modelInfo = (ModelInfo) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for ModelInfo values, exposed as one INSTANCE, with descriptors
 * modelType, isDownloaded and modelName under tags 1, 2 and 3, each built at class load through
 * DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class ModelInfoEncoder implements ObjectEncoder {

    /**
     * No fields vary per instance, so this one object is shared.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    public static final FieldDescriptor modelTypeKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("modelType"));
    public static final FieldDescriptor isDownloadedKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("isDownloaded"));
    public static final FieldDescriptor modelNameKey = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("modelName"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // A null object passes; other types throw ClassCastException here.
        ModelInfo modelInfo = (ModelInfo) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Holds the shared encoder and the modelType, isDownloaded and modelName descriptors used to write
 * a ModelInfo through an ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


/**
 * Encodes {@link ModelInfo} log events.
 */
public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    /**
     * Tags 1 to 3 follow declaration order, one per field.
     */
    public static final FieldDescriptor modelTypeDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("modelType"));
    public static final FieldDescriptor isDownloadedDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("isDownloaded"));
    public static final FieldDescriptor modelNameDescriptor = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("modelName"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // An argument of any other type fails this cast with ClassCastException.
        ModelInfo modelInfo = (ModelInfo) obj;
        ObjectEncoderContext dataEncoder = (ObjectEncoderContext) obj2;
        throw null;
    }
}

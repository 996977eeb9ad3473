/*
 * Firebase ObjectEncoder for ModelEvent values, used through its shared INSTANCE. Descriptors for
 * supportedFormats, durationMs, errorCode and allowManualInput take tags 1 to 4 and are built at
 * class load through DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class ModelEventEncoder implements ObjectEncoder {

    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    /**
     * These tags differ from DetectorCallEncoder, where supportedFormats is 2, durationMs 3 and
     * errorCode 4, since each encoder numbers its own fields.
     */
    public static final FieldDescriptor supportedFormatsKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("supportedFormats"));
    public static final FieldDescriptor durationMsKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("errorCode"));
    public static final FieldDescriptor allowManualInputKey = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("allowManualInput"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Null passes this cast; anything else throws ClassCastException.
        ModelEvent modelEvent = (ModelEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

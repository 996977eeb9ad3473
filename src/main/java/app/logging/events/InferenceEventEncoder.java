/*
 * Firebase ObjectEncoder for InferenceEvent from app.telemetry.encoders, with three descriptors:
 * inferenceCommonLogEvent under tag 1, options under tag 2 and imageInfo under tag 3. The static
 * INSTANCE is a ready, shared encoder object.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.encoders.InferenceEvent;

/**
 * Encoder for {@link InferenceEvent}
 */
public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    /**
     * Tag 1 names the nested inferenceCommonLogEvent field.
     */
    public static final FieldDescriptor inferenceCommonLogEventKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
    public static final FieldDescriptor optionsKey =
            DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("options"));
    public static final FieldDescriptor imageInfoKey =
            DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));

    @Override
    public final void encode(Object inferenceEvent, Object contextObject) throws IOException {
        // The casts throw ClassCastException when the event is not an InferenceEvent or the
        // context is not an ObjectEncoderContext.
        InferenceEvent event = (InferenceEvent) inferenceEvent;
        ObjectEncoderContext encoder = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

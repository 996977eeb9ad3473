/*
 * Firebase ObjectEncoder for ResultKey values with four descriptors tagged 1 to 4: errorCode,
 * isColdCall, imageInfo and options. The singleton instance and the descriptors are static finals,
 * created when the class loads.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link ResultKey}
 */
public final class ImageCallEncoder implements ObjectEncoder {
    public static final ImageCallEncoder instance = new ImageCallEncoder();
    public static final FieldDescriptor errorCodeKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));
    public static final FieldDescriptor isColdCallKey =
            DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("isColdCall"));
    /**
     * imageInfo and options also appear in InferenceEventEncoder under tags 3 and 2, so the same
     * name maps to a different number in each encoder.
     */
    public static final FieldDescriptor imageInfoKey =
            DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));
    public static final FieldDescriptor optionsKey =
            DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("options"));

    @Override
    public final void encode(Object resultKey, Object contextObject) throws IOException {
        ResultKey result = (ResultKey) resultKey;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

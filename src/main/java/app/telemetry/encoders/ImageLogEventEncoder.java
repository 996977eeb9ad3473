/*
 * Holds the shared encoder and the descriptors for an ImageLogEvent's three fields,
 * inferenceCommonLogEvent, options and imageInfo, written through an ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


/**
 * Encodes {@link ImageLogEvent} log events.
 */
public final class ImageLogEventEncoder implements ObjectEncoder {
    public static final ImageLogEventEncoder INSTANCE = new ImageLogEventEncoder();
    /**
     * Tags 1, 2 and 3 go to inferenceCommonLogEvent, options and imageInfo, in that order.
     */
    public static final FieldDescriptor inferenceCommonLogEventDescriptor =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
    public static final FieldDescriptor optionsDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("options"));
    public static final FieldDescriptor imageInfoDescriptor = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // The cast fails with ClassCastException when the object is not an ImageLogEvent.
        ImageLogEvent imageLogEvent = (ImageLogEvent) obj;
        ObjectEncoderContext dataEncoder = (ObjectEncoderContext) obj2;
        throw null;
    }
}

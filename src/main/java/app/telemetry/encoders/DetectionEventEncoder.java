/*
 * Holds the shared encoder instance and four field descriptors, errorCode, imageInfo, isColdCall
 * and options, used to write a DetectionLogEvent through a Firebase ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    /**
     * Tags run 1 to 4 in declaration order, one per field with no repeats.
     */
    public static final FieldDescriptor errorCodeDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));
    public static final FieldDescriptor imageInfoDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("imageInfo"));
    public static final FieldDescriptor isColdCallDescriptor = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("isColdCall"));
    public static final FieldDescriptor optionsDescriptor = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("options"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // The untyped interface arguments are cast here, so a wrong event or context type fails
        // with ClassCastException.
        DetectionLogEvent detectionLogEvent = (DetectionLogEvent) obj;
        ObjectEncoderContext dataEncoder = (ObjectEncoderContext) obj2;
        throw null;
    }
}

/*
 * Holds the shared encoder and four descriptors, callingSource, supportedFormats, durationMs and
 * errorCode, for writing a SessionLogEvent through an ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    /**
     * Tags 1 to 4 follow declaration order, giving each field its own number.
     */
    public static final FieldDescriptor callingSourceDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("callingSource"));
    public static final FieldDescriptor supportedFormatsDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("supportedFormats"));
    public static final FieldDescriptor durationMsDescriptor = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor errorCodeDescriptor = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("errorCode"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object through ObjectEncoder and are cast here, so a wrong type
        // throws ClassCastException.
        SessionLogEvent sessionLogEvent = (SessionLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

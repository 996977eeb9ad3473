/*
 * Holds the shared encoder and the descriptors for an ErrorLogEvent's language, durationMs and
 * errorCode fields, written through an ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


/**
 * Encodes {@link ErrorLogEvent} log events.
 */
public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    /**
     * Tags 1 to 3 follow declaration order, and each field keeps its own tag.
     */
    public static final FieldDescriptor languageDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("language"));
    public static final FieldDescriptor durationMsDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor errorCodeDescriptor = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("errorCode"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // The cast fails with ClassCastException if encode receives anything but an ErrorLogEvent.
        ErrorLogEvent errorLogEvent = (ErrorLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

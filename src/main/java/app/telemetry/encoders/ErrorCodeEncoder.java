/*
 * Holds the shared encoder and the single errorCode descriptor, tagged 1, for writing an
 * ErrorCodeEvent through an ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


/**
 * Encodes {@link ErrorCodeEvent} log events.
 */
public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast from Object, so passing any other event type throws
        // ClassCastException.
        ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

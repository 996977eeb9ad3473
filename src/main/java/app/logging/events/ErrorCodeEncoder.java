/*
 * Firebase ObjectEncoder with one field descriptor, errorCode under tag 1. The shared static
 * INSTANCE is the object to register with an encoder configuration.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link ErrorCode}
 */
public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object inferenceErrorCode, Object contextObject) throws IOException {
        // The casts throw ClassCastException when the arguments are not an ErrorCode and an
        // ObjectEncoderContext.
        ErrorCode errorCode = (ErrorCode) inferenceErrorCode;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

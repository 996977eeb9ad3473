/*
 * Firebase ObjectEncoder for ReservedToken values. It exposes a shared static instance and a
 * single errorCode descriptor under tag 1, the same name and number that ErrorCodeEncoder uses.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link ReservedToken}
 */
public final class ErrorResultEncoder implements ObjectEncoder {
    public static final ErrorResultEncoder instance = new ErrorResultEncoder();
    public static final FieldDescriptor errorCodeKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object reservedToken, Object contextObject) throws IOException {
        // Casting fails with ClassCastException for any argument that is not a ReservedToken or an
        // ObjectEncoderContext.
        ReservedToken errorResult = (ReservedToken) reservedToken;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

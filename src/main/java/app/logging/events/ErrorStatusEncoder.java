/*
 * Firebase ObjectEncoder for ErrorStatus values, shaped like ErrorReportEncoder: one errorCode
 * descriptor with tag 1, built once through DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class ErrorStatusEncoder implements ObjectEncoder {

    /**
     * Stateless, so this single static instance is shared by every caller.
     */
    public static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Non-ErrorStatus arguments throw ClassCastException; null passes.
        ErrorStatus errorStatus = (ErrorStatus) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

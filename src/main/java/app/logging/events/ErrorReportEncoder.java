/*
 * Firebase ObjectEncoder for ErrorReport values with one field descriptor, errorCode under tag 1,
 * built at class load through DescriptorHelper.buildWithTag and shared with callers as a public
 * constant.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class ErrorReportEncoder implements ObjectEncoder {

    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // A DurationStats or any other non-ErrorReport object throws ClassCastException here; null
        // passes.
        ErrorReport errorReport = (ErrorReport) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

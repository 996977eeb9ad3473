/*
 * Firebase ObjectEncoder for ErrorSummary with five field descriptors numbered 1 to 5: durationMs,
 * handledErrors, partiallyHandledErrors, unhandledErrors and httpResponseCode. The singleton
 * INSTANCE and the descriptors are static finals, so each is built once when the class loads.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link ErrorSummary}
 */
public final class ErrorSummaryEncoder implements ObjectEncoder {
    public static final ErrorSummaryEncoder INSTANCE = new ErrorSummaryEncoder();
    /**
     * Tags run from 1 to 5 in declaration order, and a new field needs a number not already used
     * in this encoder.
     */
    public static final FieldDescriptor durationKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor handledErrorsKey =
            DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("handledErrors"));
    public static final FieldDescriptor partiallyHandledErrorsKey =
            DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("partiallyHandledErrors"));
    public static final FieldDescriptor unhandledErrorsKey =
            DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("unhandledErrors"));
    public static final FieldDescriptor httpResponseCodeKey =
            DescriptorHelper.buildWithTag(5, FieldDescriptor.builder("httpResponseCode"));

    @Override
    public final void encode(Object errorSummary, Object contextObject) throws IOException {
        // Both casts throw ClassCastException on arguments of other types.
        ErrorSummary summary = (ErrorSummary) errorSummary;
        ObjectEncoderContext encoder = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for TimedError with a shared static instance and three descriptors:
 * options under tag 1, errorCode under tag 2 and durationMs under tag 3.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link TimedError}
 */
public final class TimedErrorEncoder implements ObjectEncoder {
    public static final TimedErrorEncoder instance = new TimedErrorEncoder();
    public static final FieldDescriptor optionsKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("options"));
    public static final FieldDescriptor errorCodeKey =
            DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("errorCode"));
    /**
     * durationMs is tag 3 here but tag 1 in ErrorSummaryEncoder, because each encoder numbers its
     * own fields.
     */
    public static final FieldDescriptor durationKey =
            DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("durationMs"));

    @Override
    public final void encode(Object timedError, Object contextObject) throws IOException {
        // Arguments of other types fail with ClassCastException at these casts.
        TimedError timedError1 = (TimedError) timedError;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

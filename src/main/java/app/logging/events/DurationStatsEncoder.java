/*
 * Firebase ObjectEncoder for DurationStats values, offered as one shared INSTANCE, with
 * descriptors for errorCode and durationMs built at class load through
 * DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class DurationStatsEncoder implements ObjectEncoder {

    public static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();

    /**
     * errorCode comes first here with tag 1, and durationMs follows with tag 2, the reverse of
     * their order in DetectorCallEncoder.
     */
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));
    public static final FieldDescriptor durationMsKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("durationMs"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        DurationStats durationStats = (DurationStats) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for LogEventCount values, accessed through a single INSTANCE. Its
 * logEventKey, eventCount and inferenceDurationStats descriptors carry tags 1 to 3 in declaration
 * order and are built once at class load through DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class LogEventCountEncoder implements ObjectEncoder {

    /**
     * Holds no state, so sharing one instance across callers is enough.
     */
    public static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();

    public static final FieldDescriptor logEventKeyKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("logEventKey"));
    public static final FieldDescriptor eventCountKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("eventCount"));
    public static final FieldDescriptor inferenceDurationStatsKey = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("inferenceDurationStats"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Null passes the cast; other classes throw ClassCastException.
        LogEventCount logEventCount = (LogEventCount) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Holds the shared encoder and the logEventKey, eventCount and inferenceDurationStats descriptors
 * for writing LogEventStats through an ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


/**
 * Encodes {@link LogEventStats} log events.
 */
public final class LogEventStatsEncoder2 implements ObjectEncoder {
    public static final LogEventStatsEncoder2 INSTANCE = new LogEventStatsEncoder2();
    /**
     * Tags 1 to 3 follow declaration order, one distinct tag per field.
     */
    public static final FieldDescriptor logEventKeyDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("logEventKey"));
    public static final FieldDescriptor eventCountDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("eventCount"));
    public static final FieldDescriptor inferenceDurationStatsDescriptor =
            DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("inferenceDurationStats"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // The untyped arguments are cast to the stats object and the context, so other types throw
        // ClassCastException.
        LogEventStats logEventStats = (LogEventStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for TimingStats with a shared static instance and three descriptors:
 * logEventKey under tag 1, eventCount under tag 2 and inferenceDurationStats under tag 3.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link TimingStats}
 */
public final class LogEventStatsEncoder implements ObjectEncoder {
    public static final LogEventStatsEncoder instance = new LogEventStatsEncoder();
    public static final FieldDescriptor logEventKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("logEventKey"));
    public static final FieldDescriptor eventCountKey =
            DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("eventCount"));
    /**
     * The Java field is called inferenceDurationKey, but the encoded name is
     * inferenceDurationStats. Encoders output the descriptor string, not the Java field name.
     */
    public static final FieldDescriptor inferenceDurationKey =
            DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("inferenceDurationStats"));

    @Override
    public final void encode(Object timingStats, Object contextObject) throws IOException {
        // The casts fail with ClassCastException for arguments of other types.
        TimingStats logEventStats = (TimingStats) timingStats;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

/*
 * Holds one public static encoder instance for LogEventStats values and descriptors for three
 * fields, tagged 1 to 3 in this order: logEventKey, eventCount and inferenceDurationStats. Its
 * encode method casts both arguments and then raises an exception before writing anything.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class LogEventStatsEncoder implements ObjectEncoder {
  public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

  public static final FieldDescriptor LOG_EVENT_KEY = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("logEventKey"));
  public static final FieldDescriptor EVENT_COUNT = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("eventCount"));
  public static final FieldDescriptor INFERENCE_DURATION_STATS = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("inferenceDurationStats"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    LogEventStats stats = (LogEventStats) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException, so the context receives no fields.
    throw null;
  }
}

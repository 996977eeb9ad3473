/*
 * Holds a shared, stateless Firebase ObjectEncoder for LogEventStats values and three
 * FieldDescriptor constants. They are tagged 1 to 3 through DescriptorHelper.buildWithTag: the log
 * event key, the event count and the inference duration stats.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import app.telemetry.encoders.LogEventStats;

public final class LogEventStatsEncoder implements ObjectEncoder {

  /**
   * One instance serves every caller, as the encoder has no instance fields.
   */
  public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();
  public static final FieldDescriptor LOG_EVENT_KEY = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("logEventKey"));
  public static final FieldDescriptor EVENT_COUNT = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("eventCount"));
  public static final FieldDescriptor INFERENCE_DURATION_STATS = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("inferenceDurationStats"));

  @Override
  public final void encode(Object value, Object rawContext) throws IOException {
    // A value of any other type fails this cast with ClassCastException.
    LogEventStats stats = (LogEventStats) value;
    ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
    throw null;
  }
}

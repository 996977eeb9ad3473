/*
 * Provides one shared encoder for InferenceStatsEvent objects, with descriptors for logEventKey
 * (tag 1), eventCount (tag 2) and inferenceDurationStats (tag 3).
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
  /**
   * Descriptors are built once when the class loads, so every encode call sees the same names and
   * tags.
   */
  public static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR =
      DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("logEventKey"));
  public static final FieldDescriptor EVENT_COUNT_DESCRIPTOR =
      DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("eventCount"));
  public static final FieldDescriptor DURATION_STATS_DESCRIPTOR =
      DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("inferenceDurationStats"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an InferenceStatsEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    InferenceStatsEvent event = (InferenceStatsEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

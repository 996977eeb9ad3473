package app.inference.logging;

import app.support.Outlines;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ModelStatsEncoder implements ObjectEncoder {

  /**
   * One stateless instance is shared by all callers.
   */
  public static final ModelStatsEncoder INSTANCE = new ModelStatsEncoder();
  /**
   * Tags 1 to 3 identify the fields. Keep each tag unique within this encoder, and keep it
   * unchanged for data already emitted.
   */
  public static final FieldDescriptor LOG_EVENT_KEY = Outlines.taggedField(1, FieldDescriptor.builder("logEventKey"));
  public static final FieldDescriptor EVENT_COUNT = Outlines.taggedField(2, FieldDescriptor.builder("eventCount"));
  public static final FieldDescriptor INFERENCE_DURATION_STATS = Outlines.taggedField(3, FieldDescriptor.builder("inferenceDurationStats"));

  @Override
  public final void encode(Object value, Object rawContext) throws IOException {
    ModelStats stats = (ModelStats) value;
    ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
    throw null;
  }
}

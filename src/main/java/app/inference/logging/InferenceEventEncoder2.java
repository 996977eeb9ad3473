/*
 * Holds a shared, stateless Firebase ObjectEncoder for InferenceEvent values and three
 * FieldDescriptor constants. They are tagged 1 to 3 via DescriptorHelper.buildWithTag: the common
 * log event, params and image info.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import app.telemetry.encoders.InferenceEvent;

public final class InferenceEventEncoder2 implements ObjectEncoder {

  /**
   * Shared instance; there are no instance fields to keep apart.
   */
  public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
  public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
  public static final FieldDescriptor PARAMS = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("params"));
  public static final FieldDescriptor IMAGE_INFO = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));

  @Override
  public final void encode(Object value, Object rawContext) throws IOException {
    // Any other value type makes this cast throw ClassCastException.
    InferenceEvent event = (InferenceEvent) value;
    ObjectEncoderContext objectEncoder = (ObjectEncoderContext) rawContext;
    throw null;
  }
}

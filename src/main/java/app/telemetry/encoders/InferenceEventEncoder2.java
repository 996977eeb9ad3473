/*
 * Provides one shared encoder for InferenceEvent objects, with descriptors for
 * inferenceCommonLogEvent (tag 1), options (tag 2) and imageInfo (tag 3).
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder2 implements ObjectEncoder {
  public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
  /**
   * These names and tags match those in ImageInferenceEncoder. They are built once when the class
   * loads and shared by every encode call.
   */
  public static final FieldDescriptor COMMON_LOG_EVENT_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
  public static final FieldDescriptor OPTIONS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("options"));
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an InferenceEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    InferenceEvent event = (InferenceEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

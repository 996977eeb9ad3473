/*
 * Holds one public static encoder instance for InferenceEvent values and descriptors for three
 * fields, tagged 1 to 3 in this order: inferenceCommonLogEvent, options and imageInfo. Its encode
 * method casts both arguments and then raises an exception before writing anything.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class InferenceEventEncoder implements ObjectEncoder {
  public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  /**
   * These names and tags match the three descriptors of TranslationEventEncoder one for one.
   */
  public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
  public static final FieldDescriptor OPTIONS = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("options"));
  public static final FieldDescriptor IMAGE_INFO = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    InferenceEvent event = (InferenceEvent) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}

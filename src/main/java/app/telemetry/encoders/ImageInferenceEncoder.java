/*
 * Provides one shared encoder for ImageInferenceEvent objects, with descriptors for
 * inferenceCommonLogEvent (tag 1), options (tag 2) and imageInfo (tag 3).
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInferenceEncoder implements ObjectEncoder {
  public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();
  /**
   * Descriptors are built once when the class loads, so every encode call sees the same names and
   * tags. imageInfo here uses tag 3, not the tag 2 used by ImageEventEncoder.
   */
  public static final FieldDescriptor COMMON_LOG_EVENT_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
  public static final FieldDescriptor OPTIONS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("options"));
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an ImageInferenceEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    ImageInferenceEvent event = (ImageInferenceEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

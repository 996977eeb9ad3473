/*
 * Provides one shared encoder for ImageLogEvent objects, with descriptors for
 * inferenceCommonLogEvent (tag 1) and imageInfo (tag 2).
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageEventEncoder implements ObjectEncoder {
  public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();
  /**
   * Descriptors are built once when the class loads, so every encode call sees the same names and
   * tags.
   */
  public static final FieldDescriptor COMMON_LOG_EVENT_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("imageInfo"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an ImageLogEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    ImageLogEvent event = (ImageLogEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

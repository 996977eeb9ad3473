/*
 * Holds one public static encoder instance for ImageStats values and descriptors for three fields,
 * tagged 1 to 3 in this order: errorCode, isColdCall and imageInfo. Its encode method casts both
 * arguments and then raises an exception before writing any of them.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class ImageStatsEncoder implements ObjectEncoder {
  public static final ImageStatsEncoder INSTANCE = new ImageStatsEncoder();

  public static final FieldDescriptor ERROR_CODE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));
  public static final FieldDescriptor IS_COLD_CALL = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("isColdCall"));
  public static final FieldDescriptor IMAGE_INFO = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageInfo"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ImageStats stats = (ImageStats) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException and leaves the context untouched.
    throw null;
  }
}

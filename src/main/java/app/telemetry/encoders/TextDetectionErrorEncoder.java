/*
 * Holds one public static encoder instance for TextDetectionError values and descriptors for two
 * fields: errorCode tagged 1 and textDetectionOptions tagged 2. Its encode method casts both
 * arguments and then raises an exception before writing either field.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class TextDetectionErrorEncoder implements ObjectEncoder {
  public static final TextDetectionErrorEncoder INSTANCE = new TextDetectionErrorEncoder();

  public static final FieldDescriptor ERROR_CODE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));
  public static final FieldDescriptor TEXT_DETECTION_OPTIONS = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("textDetectionOptions"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    TextDetectionError error = (TextDetectionError) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException, so the context receives nothing.
    throw null;
  }
}

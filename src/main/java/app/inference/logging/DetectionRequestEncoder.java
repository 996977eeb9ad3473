/*
 * Holds a shared, stateless Firebase ObjectEncoder for DetectionRequest values and four
 * FieldDescriptor constants. Each constant is built by passing a named FieldDescriptor.builder,
 * with a tag number from 1 to 4, to DescriptorHelper.buildWithTag.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class DetectionRequestEncoder implements ObjectEncoder {

  /**
   * Single instance for registration; the class has no instance fields, so one object can serve
   * every caller.
   */
  public static final DetectionRequestEncoder INSTANCE = new DetectionRequestEncoder();
  public static final FieldDescriptor CALLING_SOURCE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("callingSource"));
  public static final FieldDescriptor SUPPORTED_FORMATS = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("supportedFormats"));
  public static final FieldDescriptor DURATION_MS = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("durationMs"));
  public static final FieldDescriptor ERROR_CODE = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("errorCode"));

  @Override
  public final void encode(Object value, Object rawContext) throws IOException {
    // These casts throw ClassCastException if handed any other type.
    DetectionRequest request = (DetectionRequest) value;
    ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
    throw null;
  }
}

/*
 * Provides one shared encoder for ErrorDurationEvent objects, with field descriptors for errorCode
 * (tag 1) and durationMs (tag 2).
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEncoder2 implements ObjectEncoder {
  public static final ErrorEncoder2 INSTANCE = new ErrorEncoder2();
  /**
   * Descriptors are built once when the class loads, so every encode call sees the same names and
   * tags.
   */
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));
  public static final FieldDescriptor DURATION_MS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("durationMs"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an ErrorDurationEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    ErrorDurationEvent event = (ErrorDurationEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

/*
 * Provides one shared encoder for ErrorCodeEvent objects and a field descriptor that names
 * errorCode with tag 1.
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
  public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
  /**
   * Built once when the class loads, so every use sees the same name and tag.
   */
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an ErrorCodeEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    ErrorCodeEvent event = (ErrorCodeEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

/*
 * Holds one public static encoder instance for ErrorOptions values and descriptors for two fields:
 * options tagged 1 and errorCode tagged 2. Its encode method casts both arguments and then raises
 * an exception before writing either field.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class ErrorOptionsEncoder implements ObjectEncoder {
  public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

  public static final FieldDescriptor OPTIONS = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("options"));
  public static final FieldDescriptor ERROR_CODE = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("errorCode"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ErrorOptions options = (ErrorOptions) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException, so nothing reaches the context.
    throw null;
  }
}

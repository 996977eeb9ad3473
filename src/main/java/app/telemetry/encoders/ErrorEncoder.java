/*
 * Holds one public static encoder instance for ErrorInfo values and the descriptor of its single
 * field, errorCode, tagged 1. Its encode method casts both arguments and then raises an exception
 * before any field is written.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class ErrorEncoder implements ObjectEncoder {
  public static final ErrorEncoder INSTANCE = new ErrorEncoder();

  public static final FieldDescriptor ERROR_CODE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("errorCode"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ErrorInfo error = (ErrorInfo) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException.
    throw null;
  }
}

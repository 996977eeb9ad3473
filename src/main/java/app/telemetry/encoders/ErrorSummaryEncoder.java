/*
 * Provides one shared encoder for ErrorSummaryEvent objects, with five field descriptors tagged 1
 * to 5: durationMs, handledErrors, partiallyHandledErrors, unhandledErrors and httpResponseCode.
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorSummaryEncoder implements ObjectEncoder {
  public static final ErrorSummaryEncoder INSTANCE = new ErrorSummaryEncoder();
  
  /**
   * Descriptors are built once when the class loads, so every encode call sees the same names and
   * tags. Each tag number is distinct within this encoder.
   */
  public static final FieldDescriptor DURATION_MS_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("durationMs"));
  public static final FieldDescriptor HANDLED_ERRORS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("handledErrors"));
  public static final FieldDescriptor PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("partiallyHandledErrors"));
  public static final FieldDescriptor UNHANDLED_ERRORS_DESCRIPTOR = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("unhandledErrors"));
  public static final FieldDescriptor HTTP_RESPONSE_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(5, FieldDescriptor.builder("httpResponseCode"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an ErrorSummaryEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    ErrorSummaryEvent event = (ErrorSummaryEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

/*
 * Provides one shared encoder for OptionsErrorEvent objects, with descriptors for options (tag 1),
 * errorCode (tag 2) and durationMs (tag 3).
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsErrorEncoder implements ObjectEncoder {
  public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();
  /**
   * Descriptors are built once when the class loads, so every encode call sees the same names and
   * tags.
   */
  public static final FieldDescriptor OPTIONS_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("options"));
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("errorCode"));
  public static final FieldDescriptor DURATION_MS_DESCRIPTOR = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("durationMs"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be an OptionsErrorEvent and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    OptionsErrorEvent event = (OptionsErrorEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
   }
}

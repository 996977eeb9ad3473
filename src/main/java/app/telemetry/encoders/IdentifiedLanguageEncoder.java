/*
 * Holds one public static encoder instance for LanguageIdentification values and the descriptor of
 * its one field, identifiedLanguage, tagged 1. Its encode method casts both arguments and then
 * raises an exception before writing that field.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class IdentifiedLanguageEncoder implements ObjectEncoder {
  public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

  public static final FieldDescriptor IDENTIFIED_LANGUAGE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("identifiedLanguage"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    LanguageIdentification identification = (LanguageIdentification) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException; the context is never written to.
    throw null;
  }
}

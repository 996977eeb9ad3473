/*
 * Holds one public static encoder instance for IdentifiedLanguage values and descriptors for two
 * fields: confidence tagged 1 and languageCode tagged 2. Its encode method casts both arguments
 * and then raises an exception before writing either field.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class LanguageConfidenceEncoder implements ObjectEncoder {
  public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();

  public static final FieldDescriptor CONFIDENCE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("confidence"));
  public static final FieldDescriptor LANGUAGE_CODE = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("languageCode"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    IdentifiedLanguage language = (IdentifiedLanguage) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException; nothing is written to the context first.
    throw null;
  }
}

/*
 * Holds a shared, stateless Firebase ObjectEncoder for LanguageIdentification values with one
 * FieldDescriptor, identifiedLanguages, given tag 1 through DescriptorHelper.buildWithTag.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import app.telemetry.encoders.LanguageIdentification;

public final class LanguageIdentifiedEncoder implements ObjectEncoder {

  /**
   * One instance serves all callers, since the class has no fields.
   */
  public static final LanguageIdentifiedEncoder INSTANCE = new LanguageIdentifiedEncoder();
  public static final FieldDescriptor IDENTIFIED_LANGUAGES = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("identifiedLanguages"));

  @Override
  public final void encode(Object value, Object rawContext) throws IOException {
    // Casting throws ClassCastException unless the value is a LanguageIdentification and the
    // context an ObjectEncoderContext.
    LanguageIdentification identification = (LanguageIdentification) value;
    ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
    throw null;
  }
}

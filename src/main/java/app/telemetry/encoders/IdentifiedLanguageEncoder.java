package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for LanguageIdentification with one field, identifiedLanguage, as tag 1.
 */
public final class IdentifiedLanguageEncoder implements d_2 {
  /**
   * Stateless; the single shared instance serves every caller.
   */
  public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

  public static final c_2 IDENTIFIED_LANGUAGE = FieldTags.withTag(1, c_2.builder("identifiedLanguage"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    LanguageIdentification identification = (LanguageIdentification) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

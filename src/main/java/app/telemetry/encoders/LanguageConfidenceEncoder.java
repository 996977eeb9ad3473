package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for IdentifiedLanguage with confidence as tag 1 and languageCode as tag 2.
 */
public final class LanguageConfidenceEncoder implements d_2 {
  /**
   * Stateless; the single shared instance serves every caller.
   */
  public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();

  public static final c_2 CONFIDENCE = FieldTags.withTag(1, c_2.builder("confidence"));
  public static final c_2 LANGUAGE_CODE = FieldTags.withTag(2, c_2.builder("languageCode"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    IdentifiedLanguage language = (IdentifiedLanguage) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for TextDetectionError with errorCode as tag 1 and textDetectionOptions as tag 2.
 */
public final class TextDetectionErrorEncoder implements d_2 {
  /**
   * Stateless; the single shared instance serves every caller.
   */
  public static final TextDetectionErrorEncoder INSTANCE = new TextDetectionErrorEncoder();

  public static final c_2 ERROR_CODE = FieldTags.withTag(1, c_2.builder("errorCode"));
  public static final c_2 TEXT_DETECTION_OPTIONS = FieldTags.withTag(2, c_2.builder("textDetectionOptions"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    TextDetectionError error = (TextDetectionError) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

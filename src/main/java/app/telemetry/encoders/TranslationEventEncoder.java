package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for TranslationEvent with inferenceCommonLogEvent, options and imageInfo as tags 1, 2
 * and 3.
 */
public final class TranslationEventEncoder implements d_2 {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final TranslationEventEncoder INSTANCE = new TranslationEventEncoder();

  public static final c_2 INFERENCE_COMMON_LOG_EVENT = FieldTags.withTag(1, c_2.builder("inferenceCommonLogEvent"));
  public static final c_2 OPTIONS = FieldTags.withTag(2, c_2.builder("options"));
  public static final c_2 IMAGE_INFO = FieldTags.withTag(3, c_2.builder("imageInfo"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    TranslationEvent event = (TranslationEvent) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for DetectionTypeInfo with one field, detectionType, as tag 1.
 */
public final class DetectionTypeEncoder implements d_2 {
  /**
   * Stateless; the single shared instance serves every caller.
   */
  public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

  public static final c_2 DETECTION_TYPE = FieldTags.withTag(1, c_2.builder("detectionType"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    DetectionTypeInfo info = (DetectionTypeInfo) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

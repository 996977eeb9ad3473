package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for ImageStats with errorCode, isColdCall and imageInfo as tags 1, 2 and 3.
 */
public final class ImageStatsEncoder implements d_2 {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final ImageStatsEncoder INSTANCE = new ImageStatsEncoder();

  public static final c_2 ERROR_CODE = FieldTags.withTag(1, c_2.builder("errorCode"));
  public static final c_2 IS_COLD_CALL = FieldTags.withTag(2, c_2.builder("isColdCall"));
  public static final c_2 IMAGE_INFO = FieldTags.withTag(3, c_2.builder("imageInfo"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ImageStats stats = (ImageStats) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for ScoreInfo with scoreType as tag 1 and score as tag 2.
 */
public final class ScoreEncoder implements d_2 {
  /**
   * Stateless; the single shared instance serves every caller.
   */
  public static final ScoreEncoder INSTANCE = new ScoreEncoder();

  public static final c_2 SCORE_TYPE = FieldTags.withTag(1, c_2.builder("scoreType"));
  public static final c_2 SCORE = FieldTags.withTag(2, c_2.builder("score"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ScoreInfo score = (ScoreInfo) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

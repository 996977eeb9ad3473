/*
 * Holds one public static encoder instance for ScoreInfo values and descriptors for two fields:
 * scoreType tagged 1 and score tagged 2. Its encode method casts both arguments and then raises an
 * exception before writing either field.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class ScoreEncoder implements ObjectEncoder {
  public static final ScoreEncoder INSTANCE = new ScoreEncoder();

  public static final FieldDescriptor SCORE_TYPE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("scoreType"));
  public static final FieldDescriptor SCORE = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("score"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ScoreInfo score = (ScoreInfo) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException.
    throw null;
  }
}

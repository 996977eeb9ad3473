/*
 * Holds one public static encoder instance for DetectionTypeInfo values and the descriptor of its
 * single field, detectionType, tagged 1. Its encode method casts both arguments and then raises an
 * exception without writing any field.
 */
package app.telemetry.encoders;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.encoding.DescriptorHelper;

public final class DetectionTypeEncoder implements ObjectEncoder {
  public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

  public static final FieldDescriptor DETECTION_TYPE = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("detectionType"));

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    DetectionTypeInfo info = (DetectionTypeInfo) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // throw null raises a NullPointerException; a wrong argument type fails earlier with
    // ClassCastException.
    throw null;
  }
}

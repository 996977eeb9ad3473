/*
 * Holds a shared, stateless Firebase ObjectEncoder whose encode takes a TaskHolder, plus seven
 * FieldDescriptor constants for image input details. They are tagged 1 to 7 through
 * DescriptorHelper.buildWithTag in this order: duration, source, format, byte size, width, height
 * and rotation.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class ImageInputEncoder implements ObjectEncoder {

  /**
   * Single shared instance; the class keeps no per-instance state.
   */
  public static final ImageInputEncoder INSTANCE = new ImageInputEncoder();
  public static final FieldDescriptor DURATION_MS = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("durationMs"));
  public static final FieldDescriptor IMAGE_SOURCE = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("imageSource"));
  public static final FieldDescriptor IMAGE_FORMAT = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageFormat"));
  public static final FieldDescriptor IMAGE_BYTE_SIZE = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("imageByteSize"));
  public static final FieldDescriptor IMAGE_WIDTH = DescriptorHelper.buildWithTag(5, FieldDescriptor.builder("imageWidth"));
  public static final FieldDescriptor IMAGE_HEIGHT = DescriptorHelper.buildWithTag(6, FieldDescriptor.builder("imageHeight"));
  public static final FieldDescriptor ROTATION_DEGREES = DescriptorHelper.buildWithTag(7, FieldDescriptor.builder("rotationDegrees"));

  @Override
  public final void encode(Object value, Object rawContext) throws IOException {
    // The value must be a TaskHolder and the context an ObjectEncoderContext, or these casts throw
    // ClassCastException.
    TaskHolder taskHolder = (TaskHolder) value;
    ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
    throw null;
  }
}

/*
 * Provides one shared encoder for StageDeviceInfo objects, with descriptors for stageId (tag 1)
 * and device (tag 2).
 */
package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StageDeviceEncoder implements ObjectEncoder {
  public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();
  /**
   * Descriptors are built once when the class loads, so every encode call sees the same names and
   * tags.
   */
  public static final FieldDescriptor STAGE_ID_DESCRIPTOR = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("stageId"));
  public static final FieldDescriptor DEVICE_DESCRIPTOR = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("device"));

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The arguments must be a StageDeviceInfo and an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    StageDeviceInfo info = (StageDeviceInfo) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}

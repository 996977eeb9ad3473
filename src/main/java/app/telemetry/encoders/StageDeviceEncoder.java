package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Stateless encoder shared through INSTANCE. Its descriptors give stageId tag 1 and device tag 2.
 */
public final class StageDeviceEncoder implements b.l.e.e.d_2 {
  public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();
  public static final b.l.e.e.c_2 STAGE_ID_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("stageId"));
  public static final b.l.e.e.c_2 DEVICE_DESCRIPTOR = DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("device"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    StageDeviceInfo info = (StageDeviceInfo) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}

package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Same descriptors as ImageInferenceEncoder, tags 1 to 3, but this one encodes InferenceEvent.
 */
public final class InferenceEventEncoder2 implements b.l.e.e.d_2 {
  public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
  public static final b.l.e.e.c_2 COMMON_LOG_EVENT_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("inferenceCommonLogEvent"));
  public static final b.l.e.e.c_2 OPTIONS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("options"));
  public static final b.l.e.e.c_2 IMAGE_INFO_DESCRIPTOR = DescriptorHelper.buildWithTag(3, b.l.e.e.c_2.builder("imageInfo"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    InferenceEvent event = (InferenceEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}

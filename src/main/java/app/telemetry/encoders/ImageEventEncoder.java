package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Unlike ImageInferenceEncoder there is no options field, so imageInfo takes tag 2 here.
 */
public final class ImageEventEncoder implements b.l.e.e.d_2 {
  public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();
  public static final b.l.e.e.c_2 COMMON_LOG_EVENT_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("inferenceCommonLogEvent"));
  public static final b.l.e.e.c_2 IMAGE_INFO_DESCRIPTOR = DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("imageInfo"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    ImageLogEvent event = (ImageLogEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}

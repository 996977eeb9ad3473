package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Shared encoder for ImageInferenceEvent. Tags are 1 inferenceCommonLogEvent, 2 options, 3
 * imageInfo.
 */
public final class ImageInferenceEncoder implements b.l.e.e.d_2 {
  public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();
  public static final b.l.e.e.c_2 COMMON_LOG_EVENT_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("inferenceCommonLogEvent"));
  public static final b.l.e.e.c_2 OPTIONS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("options"));
  public static final b.l.e.e.c_2 IMAGE_INFO_DESCRIPTOR = DescriptorHelper.buildWithTag(3, b.l.e.e.c_2.builder("imageInfo"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    ImageInferenceEvent event = (ImageInferenceEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}

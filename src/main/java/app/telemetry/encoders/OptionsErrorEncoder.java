package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Unlike ErrorEncoder2, options takes tag 1 here, which moves errorCode to tag 2 and durationMs to
 * tag 3.
 */
public final class OptionsErrorEncoder implements b.l.e.e.d_2 {
  public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();
  public static final b.l.e.e.c_2 OPTIONS_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("options"));
  public static final b.l.e.e.c_2 ERROR_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("errorCode"));
  public static final b.l.e.e.c_2 DURATION_MS_DESCRIPTOR = DescriptorHelper.buildWithTag(3, b.l.e.e.c_2.builder("durationMs"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    OptionsErrorEvent event = (OptionsErrorEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
   }
}

package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Shared encoder for ErrorDurationEvent: errorCode at tag 1, durationMs at tag 2.
 */
public final class ErrorEncoder2 implements b.l.e.e.d_2 {
  public static final ErrorEncoder2 INSTANCE = new ErrorEncoder2();
  public static final b.l.e.e.c_2 ERROR_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("errorCode"));
  public static final b.l.e.e.c_2 DURATION_MS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("durationMs"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    ErrorDurationEvent event = (ErrorDurationEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}

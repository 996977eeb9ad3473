package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Shared encoder for ErrorCodeEvent, with a single field, errorCode, at tag 1.
 */
public final class ErrorCodeEncoder2 implements b.l.e.e.d_2 {
  public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
  public static final b.l.e.e.c_2 ERROR_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("errorCode"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    ErrorCodeEvent event = (ErrorCodeEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}

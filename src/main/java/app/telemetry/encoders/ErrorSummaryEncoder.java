package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Shared encoder for ErrorSummaryEvent. Tags run 1 durationMs, 2 handled, 3 partially handled, 4
 * unhandled errors, 5 httpResponseCode.
 */
public final class ErrorSummaryEncoder implements b.l.e.e.d_2 {
  public static final ErrorSummaryEncoder INSTANCE = new ErrorSummaryEncoder();
  
  public static final b.l.e.e.c_2 DURATION_MS_DESCRIPTOR = DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("durationMs"));
  public static final b.l.e.e.c_2 HANDLED_ERRORS_DESCRIPTOR = DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("handledErrors"));
  public static final b.l.e.e.c_2 PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = DescriptorHelper.buildWithTag(3, b.l.e.e.c_2.builder("partiallyHandledErrors"));
  public static final b.l.e.e.c_2 UNHANDLED_ERRORS_DESCRIPTOR = DescriptorHelper.buildWithTag(4, b.l.e.e.c_2.builder("unhandledErrors"));
  public static final b.l.e.e.c_2 HTTP_RESPONSE_CODE_DESCRIPTOR = DescriptorHelper.buildWithTag(5, b.l.e.e.c_2.builder("httpResponseCode"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    ErrorSummaryEvent event = (ErrorSummaryEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}

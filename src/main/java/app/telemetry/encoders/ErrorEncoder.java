package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for ErrorInfo with one field, errorCode, as tag 1.
 */
public final class ErrorEncoder implements d_2 {
  /**
   * Stateless; the single shared instance serves every caller.
   */
  public static final ErrorEncoder INSTANCE = new ErrorEncoder();

  public static final c_2 ERROR_CODE = FieldTags.withTag(1, c_2.builder("errorCode"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ErrorInfo error = (ErrorInfo) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

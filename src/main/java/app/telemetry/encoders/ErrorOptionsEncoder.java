package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for ErrorOptions with options as tag 1 and errorCode as tag 2.
 */
public final class ErrorOptionsEncoder implements d_2 {
  /**
   * Stateless; the single shared instance serves every caller.
   */
  public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

  public static final c_2 OPTIONS = FieldTags.withTag(1, c_2.builder("options"));
  public static final c_2 ERROR_CODE = FieldTags.withTag(2, c_2.builder("errorCode"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    ErrorOptions options = (ErrorOptions) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}

package app.telemetry.encoders;

import com.google.android.datatransport.Transformer;

public final class ByteArrayMapper implements Transformer {
  public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

  /**
   * Returns the byte[] without making a copy.
   */
  @Override
  public final Object apply(Object input) {
    // Non-byte[] input throws ClassCastException; null passes through unchanged.
    return (byte[]) input;
  }
}

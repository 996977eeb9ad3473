package app.telemetry.encoders;

public final class ByteArrayMapper implements b.l.a.a.g_2 {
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

package app.telemetry.encoders;

/**
 * Declares no fields; only equals and hashCode are overridden.
 */
public final class EqualityKey {

  @Override
  public final boolean equals(@a.b.o0 Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}

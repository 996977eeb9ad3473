/*
 * Declares a final class with no fields that overrides both equals and hashCode.
 */
package app.telemetry.encoders;

import androidx.annotation.Nullable;

public final class EqualityMarker {

  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}

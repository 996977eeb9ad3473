/*
 * Holds one ImmutableList set through a chained setter. build hands the builder to PrimaryValue,
 * which reads the list back through getValue.
 */
package app.telemetry.encoders;

public final class PrimaryValueBuilder {
  public ImmutableList value;

  public final PrimaryValueBuilder setValue(ImmutableList value) {
    this.value = value;
    return this;
  }

  public final PrimaryValue build() {
    return new PrimaryValue(this, null);
  }

  public static ImmutableList getValue(PrimaryValueBuilder builder) {
    return builder.value;
  }
}

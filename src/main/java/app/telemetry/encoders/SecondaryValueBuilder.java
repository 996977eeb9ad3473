/*
 * Holds one SourceInfo set through a chained setter. build hands the builder to SecondaryValue,
 * which reads it back through getValue.
 */
package app.telemetry.encoders;

public final class SecondaryValueBuilder {
  public SourceInfo value;

  public final SecondaryValueBuilder setValue(SourceInfo value) {
    this.value = value;
    return this;
  }

  public final SecondaryValue build() {
    return new SecondaryValue(this, null);
  }

  public static SourceInfo getValue(SecondaryValueBuilder builder) {
    return builder.value;
  }
}

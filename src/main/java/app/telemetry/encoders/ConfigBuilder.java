/*
 * Collects the optional fields of a ConfigMetadata through chained setters, each returning the
 * same builder. build passes the builder itself to ConfigMetadata, which can read the values back
 * through the static getters. Fields never set stay null.
 */
package app.telemetry.encoders;

public final class ConfigBuilder {
  public SourceInfo source;
  public Boolean fallback;
  public Boolean debug;
  public Boolean enabled;
  public Long timestamp;

  public final ConfigBuilder setFallback(Boolean fallback) {
    this.fallback = fallback;
    return this;
  }

  public final ConfigBuilder setDebug(Boolean debug) {
    this.debug = debug;
    return this;
  }

  public final ConfigBuilder setTimestamp(Long timestamp) {
    // Masking clears the sign bit, so the stored value is never negative: -1 becomes
    // Long.MAX_VALUE. A null argument throws NullPointerException during unboxing.
    this.timestamp = timestamp & 0x7fffffffffffffffL;
    return this;
  }

  public final ConfigBuilder setSource(SourceInfo source) {
    this.source = source;
    return this;
  }

  public final ConfigBuilder setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public final ConfigMetadata build() {
    return new ConfigMetadata(this, null);
  }

  public static SourceInfo getSource(ConfigBuilder builder) {
    return builder.source;
  }

  public static Boolean getFallback(ConfigBuilder builder) {
    return builder.fallback;
  }

  public static Boolean getDebug(ConfigBuilder builder) {
    return builder.debug;
  }

  public static Boolean getEnabled(ConfigBuilder builder) {
    return builder.enabled;
  }

  public static Long getTimestamp(ConfigBuilder builder) {
    return builder.timestamp;
  }
}

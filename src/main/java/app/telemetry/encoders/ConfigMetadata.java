/*
 * Holds the fixed values a ConfigBuilder gathered: a source, three Boolean flags and a timestamp.
 * The constructor copies each value through ConfigBuilder's static accessors and does not read the
 * marker.
 */
package app.telemetry.encoders;

/**
 * What ConfigBuilder builds.
 */
public final class ConfigMetadata {
    public final SourceInfo source;
    public final Boolean fallback;
    public final Boolean debug;
    public final Boolean enabled;
    public final Long timestamp;

    public ConfigMetadata(ConfigBuilder builder, BuilderMarker marker) {
        source = ConfigBuilder.getSource(builder);
        fallback = ConfigBuilder.getFallback(builder);
        debug = ConfigBuilder.getDebug(builder);
        enabled = ConfigBuilder.getEnabled(builder);
        timestamp = ConfigBuilder.getTimestamp(builder);
    }
}

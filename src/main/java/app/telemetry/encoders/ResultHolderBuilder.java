/*
 * Mutable holder for ResultHolder values: metadata, config, two lists and a summary are assigned
 * as fields and read through static accessors that take the builder. The accessors return the
 * fields as they are, so unset ones come back null.
 */
package app.telemetry.encoders;

/**
 * Values for a ResultHolder, read through the static accessors.
 */
public final class ResultHolderBuilder {
    public ConfigMetadata metadata;
    public PrimaryValue config;
    public ImmutableList first;
    public ImmutableList second;
    public ResultSummary summary;

    public static ConfigMetadata getMetadata(ResultHolderBuilder builder) {
        return builder.metadata;
    }

    public static PrimaryValue getConfig(ResultHolderBuilder builder) {
        return builder.config;
    }

    public static ImmutableList getFirst(ResultHolderBuilder builder) {
        return builder.first;
    }

    public static ImmutableList getSecond(ResultHolderBuilder builder) {
        return builder.second;
    }

    public static ResultSummary getSummary(ResultHolderBuilder builder) {
        return builder.summary;
    }
}

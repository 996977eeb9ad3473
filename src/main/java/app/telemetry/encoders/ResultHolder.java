package app.telemetry.encoders;

import androidx.annotation.Nullable;

/**
 * Holds the values taken from a {@link ResultHolderBuilder}.
 */
public final class ResultHolder {

    /**
     * Getter tags number the fields 1 metadata, 2 config, 3 first, 4 second, 5 summary, whatever
     * the declaration order.
     */
    public final ConfigMetadata metadata;
    public final PrimaryValue config;
    public final ImmutableList first;
    public final ImmutableList second;
    public final ResultSummary summary;

    /**
     * Constructs a new instance of this class with the specified builder configuration.
     *
     * @param builder the builder containing the values
     * @param marker  not read
     */
    public ResultHolder(ResultHolderBuilder builder, BuilderMarker marker) {
        // Each field is read from the builder once, so setter calls on the builder after
        // construction do not change this holder.
        metadata = ResultHolderBuilder.getMetadata(builder);
        config = ResultHolderBuilder.getConfig(builder);
        first = ResultHolderBuilder.getFirst(builder);
        second = ResultHolderBuilder.getSecond(builder);
        summary = ResultHolderBuilder.getSummary(builder);
    }

    /**
     * Returns the first result.
     */
    @Nullable
    @FieldTag(number = 3)
    public final ImmutableList getFirst() {
        return first;
    }

    /**
     * Returns the second result.
     */
    @Nullable
    @FieldTag(number = 4)
    public final ImmutableList getSecond() {
        return second;
    }

    /**
     * Returns the summary data.
     */
    @Nullable
    @FieldTag(number = 5)
    public final ResultSummary getSummary() {
        return summary;
    }

    /**
     * Returns the metadata object.
     */
    @Nullable
    @FieldTag(number = 1)
    public final ConfigMetadata getMetadata() {
        return metadata;
    }

    /**
     * Returns the config object.
     */
    @Nullable
    @FieldTag(number = 2)
    public final PrimaryValue getConfig() {
        return config;
    }
}

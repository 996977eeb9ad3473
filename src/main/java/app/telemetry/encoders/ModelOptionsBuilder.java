/*
 * Mutable holder for ModelOptions values: fields are assigned directly, and static accessors that
 * take the builder return them as they are. Nothing has a default, so unset fields read as null.
 * debugFlag is a boxed Boolean, so it can be true, false or null.
 */
package app.telemetry.encoders;

/**
 * Values for a ModelOptions, read through the static accessors.
 */
public final class ModelOptionsBuilder {
    public ModelType modelType;
    public Boolean debugFlag;
    public ModelConfig modelConfig;
    public ImmutableList labels;
    public ImmutableList secondaryLabels;

    public static ModelType modelType(ModelOptionsBuilder builder) {
        return builder.modelType;
    }

    public static Boolean debugFlag(ModelOptionsBuilder builder) {
        return builder.debugFlag;
    }

    public static ModelConfig modelConfig(ModelOptionsBuilder builder) {
        return builder.modelConfig;
    }

    public static ImmutableList labels(ModelOptionsBuilder builder) {
        return builder.labels;
    }

    public static ImmutableList secondaryLabels(ModelOptionsBuilder builder) {
        return builder.secondaryLabels;
    }
}

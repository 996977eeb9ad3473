/*
 * Holds model options that the constructor reads once from a ModelOptionsBuilder. Five of its
 * seven final fields are exposed through nullable getters tagged with FieldNumber 1, 3, 5, 6 and
 * 7. Equality and hashing cover all seven fields.
 */
package app.telemetry.encoders;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;

public final class ModelOptions {
    public final ModelType modelType;
    public final ModelSource modelSource;
    public final Boolean debugFlag;
    public final ImmutableList secondaryLabels;
    public final ImmutableList labels;
    public final ModelConfig modelConfig;
    public final Boolean enabledFlag;

    /**
     * Copies modelType, debugFlag, modelConfig, labels and secondaryLabels through static builder
     * accessors. enabledFlag and modelSource are always set to null, so they never tell two
     * instances apart in equals or hashCode.
     */
    public ModelOptions(ModelOptionsBuilder builder, ModelOptionsToken token) {
        modelType = ModelOptionsBuilder.modelType(builder);
        enabledFlag = null;
        debugFlag = ModelOptionsBuilder.debugFlag(builder);
        modelSource = null;
        modelConfig = ModelOptionsBuilder.modelConfig(builder);
        labels = ModelOptionsBuilder.labels(builder);
        secondaryLabels = ModelOptionsBuilder.secondaryLabels(builder);
    }

    @Nullable
    @FieldNumber(value = 6)
    public final ImmutableList getLabels() {
        return labels;
    }

    @Nullable
    @FieldNumber(value = 7)
    public final ImmutableList getSecondaryLabels() {
        return secondaryLabels;
    }

    @Nullable
    @FieldNumber(value = 1)
    public final ModelType getModelType() {
        return modelType;
    }

    @Nullable
    @FieldNumber(value = 5)
    public final ModelConfig getModelConfig() {
        return modelConfig;
    }

    @Nullable
    @FieldNumber(value = 3)
    public final Boolean getDebugFlag() {
        return debugFlag;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelOptions)) {
            return false;
        }
        ModelOptions other = (ModelOptions) o;
        // Objects.equal treats two nulls as equal, so fields the builder left null still compare
        // equal.
        return Objects.equal(modelType, other.modelType) && Objects.equal(enabledFlag, other.enabledFlag)
                && Objects.equal(debugFlag, other.debugFlag) && Objects.equal(modelSource, other.modelSource)
                && Objects.equal(modelConfig, other.modelConfig) && Objects.equal(labels, other.labels)
                && Objects.equal(secondaryLabels, other.secondaryLabels);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances always share a
        // hash code.
        return Objects.hashCode(modelType, enabledFlag, debugFlag, modelSource, modelConfig, labels, secondaryLabels);
    }
}

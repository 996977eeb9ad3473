/*
 * Holds eleven nullable model metadata values, each copied once from MetadataOptions in the
 * constructor and exposed through a getter tagged with a FieldNumber. All fields are final. The
 * class keeps Object's equals and hashCode, so two specs with identical values still compare
 * unequal and act as distinct map keys.
 */
package app.telemetry.encoders;

import androidx.annotation.Nullable;

public final class ModelSpec {
    public final Boolean debugFlag;
    public final String version;
    public final String description;
    public final Integer maxCount;
    public final String label;
    public final Boolean secondaryFlag;
    public final ImmutableList primaryName;
    public final Boolean enabledFlag;
    public final String category;
    public final Integer minCount;
    public final String name;

    /**
     * Reads each of the eleven values through its own static MetadataOptions accessor and checks
     * none of them, so any value may be null and every getter is marked Nullable.
     */
    public ModelSpec(MetadataOptions metadataOptions, ModelSpecToken token) {
        name = MetadataOptions.name(metadataOptions);
        version = MetadataOptions.version(metadataOptions);
        category = MetadataOptions.category(metadataOptions);
        description = MetadataOptions.description(metadataOptions);
        primaryName = MetadataOptions.primaryName(metadataOptions);
        label = MetadataOptions.label(metadataOptions);
        enabledFlag = MetadataOptions.enabledFlag(metadataOptions);
        secondaryFlag = MetadataOptions.secondaryFlag(metadataOptions);
        debugFlag = MetadataOptions.debugFlag(metadataOptions);
        maxCount = MetadataOptions.maxCount(metadataOptions);
        minCount = MetadataOptions.minCount(metadataOptions);
    }

    /**
     * The getters use field numbers 1, 2, 4, 5 and 8 to 14; none of them uses 3, 6 or 7.
     */
    @Nullable
    @FieldNumber(value = 8)
    public final ImmutableList getPrimaryName() {
        return primaryName;
    }

    @Nullable
    @FieldNumber(value = 10)
    public final Boolean getEnabledFlag() {
        return enabledFlag;
    }

    @Nullable
    @FieldNumber(value = 12)
    public final Boolean getDebugFlag() {
        return debugFlag;
    }

    @Nullable
    @FieldNumber(value = 11)
    public final Boolean getSecondaryFlag() {
        return secondaryFlag;
    }

    /**
     * maxCount and minCount are boxed Integers, so an absent value is null rather than 0, and
     * unboxing one without a check throws.
     */
    @Nullable
    @FieldNumber(value = 13)
    public final Integer getMaxCount() {
        return maxCount;
    }

    @Nullable
    @FieldNumber(value = 14)
    public final Integer getMinCount() {
        return minCount;
    }

    @Nullable
    @FieldNumber(value = 1)
    public final String getName() {
        return name;
    }

    @Nullable
    @FieldNumber(value = 2)
    public final String getVersion() {
        return version;
    }

    @Nullable
    @FieldNumber(value = 9)
    public final String getLabel() {
        return label;
    }

    @Nullable
    @FieldNumber(value = 4)
    public final String getCategory() {
        return category;
    }

    @Nullable
    @FieldNumber(value = 5)
    public final String getDescription() {
        return description;
    }
}

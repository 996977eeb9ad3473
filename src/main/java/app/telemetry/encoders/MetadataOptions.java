/*
 * Mutable set of ModelSpec values: fields are assigned directly and read back through static
 * accessors that take the instance and return the field as it is. Nothing has a default, so an
 * unset field reads as null.
 */
package app.telemetry.encoders;

/**
 * Values for a ModelSpec, read through the static accessors.
 */
public final class MetadataOptions {
    public String name;
    public String version;
    public String category;
    public String description;
    /**
     * The only list-valued option, held as an ImmutableList.
     */
    public ImmutableList primaryName;
    public String label;
    /**
     * The flags are boxed Booleans, so null means unset and is distinct from false.
     */
    public Boolean enabledFlag;
    public Boolean secondaryFlag;
    public Boolean debugFlag;
    /**
     * The counts are boxed Integers, so an unset count is null rather than 0, and unboxing it
     * throws NullPointerException.
     */
    public Integer maxCount;
    public Integer minCount;

    public static String name(MetadataOptions options) {
        return options.name;
    }

    public static String version(MetadataOptions options) {
        return options.version;
    }

    public static String category(MetadataOptions options) {
        return options.category;
    }

    public static String description(MetadataOptions options) {
        return options.description;
    }

    public static ImmutableList primaryName(MetadataOptions options) {
        return options.primaryName;
    }

    public static String label(MetadataOptions options) {
        return options.label;
    }

    public static Boolean enabledFlag(MetadataOptions options) {
        return options.enabledFlag;
    }

    public static Boolean secondaryFlag(MetadataOptions options) {
        return options.secondaryFlag;
    }

    public static Boolean debugFlag(MetadataOptions options) {
        return options.debugFlag;
    }

    public static Integer maxCount(MetadataOptions options) {
        return options.maxCount;
    }

    public static Integer minCount(MetadataOptions options) {
        return options.minCount;
    }
}

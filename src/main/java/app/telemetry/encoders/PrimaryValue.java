/*
 * Fixed result of PrimaryValueBuilder: it copies the builder's list through its accessor and does
 * not read the marker.
 */
package app.telemetry.encoders;

/**
 * What PrimaryValueBuilder builds.
 */
public final class PrimaryValue {
    public final ImmutableList value;

    public PrimaryValue(PrimaryValueBuilder builder, BuilderMarker marker) {
        value = PrimaryValueBuilder.getValue(builder);
    }
}

/*
 * Fixed result of SecondaryValueBuilder: it copies the builder's source through its accessor and
 * does not read the marker.
 */
package app.telemetry.encoders;

/**
 * What SecondaryValueBuilder builds.
 */
public final class SecondaryValue {
    public final SourceInfo value;

    public SecondaryValue(SecondaryValueBuilder builder, BuilderMarker marker) {
        value = SecondaryValueBuilder.getValue(builder);
    }
}

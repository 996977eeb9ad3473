/*
 * Annotation that holds a field number in its number element.
 */
package app.telemetry.encoders;

/**
 * The protobuf field number of a getter.
 */
public @interface FieldTag {
    int number();
}

/*
 * Describes a writer that is configured through chainable with-calls, reports its type name and
 * number, and serializes to bytes.
 */
package app.telemetry.encoders;

public interface TypeWriter {
    TypeWriter withMetadata(MetadataOptions options);
    TypeWriter withOptions(ConfigOptions options);

    String getTypeName();
    int getNumber();

    byte[] toByteArray(int mode, boolean trim);
}

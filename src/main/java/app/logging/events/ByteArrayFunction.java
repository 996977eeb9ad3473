package app.logging.events;

import com.google.android.datatransport.Transformer;

/** A function that casts its input to a byte array. */
public final class ByteArrayFunction implements Transformer {
    public static final ByteArrayFunction INSTANCE = new ByteArrayFunction();

    @Override
    public final Object apply(Object metadataValue) {
        // Any non-byte-array input throws ClassCastException. Null passes through unchanged.
        return (byte[]) metadataValue;
    }
}

/*
 * Firebase ObjectEncoder for DetectorOptions values; its detectorOptions and errorCode
 * descriptors, tags 1 and 2, match those of DetectorErrorEncoder by name and number.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class DetectorOptionsEncoder implements ObjectEncoder {

    /**
     * Shared instance; the encoder keeps no per-call state in fields.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    public static final FieldDescriptor detectorOptionsKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("detectorOptions"));
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Null passes this cast; any other class throws ClassCastException.
        DetectorOptions detectorOptions = (DetectorOptions) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

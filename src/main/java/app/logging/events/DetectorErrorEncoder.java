/*
 * Firebase ObjectEncoder for DetectorError values with two descriptors, detectorOptions under tag
 * 1 and errorCode under tag 2, built once when the class loads via DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class DetectorErrorEncoder implements ObjectEncoder {

    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    public static final FieldDescriptor detectorOptionsKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("detectorOptions"));
    /**
     * errorCode takes tag 2 here but tag 4 in DetectorCallEncoder; tags are set per encoder.
     */
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // The cast fails with ClassCastException for other types; null passes.
        DetectorError detectorError = (DetectorError) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

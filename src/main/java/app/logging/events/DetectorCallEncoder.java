/*
 * Firebase ObjectEncoder for DetectorCall values, used through its shared INSTANCE. Its four
 * descriptors, callingSource, supportedFormats, durationMs and errorCode, get tags 1 to 4 in
 * declaration order and are built at class load through DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class DetectorCallEncoder implements ObjectEncoder {

    /**
     * No instance state, so one instance is shared.
     */
    public static final DetectorCallEncoder INSTANCE = new DetectorCallEncoder();
    public static final FieldDescriptor callingSourceKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("callingSource"));
    public static final FieldDescriptor supportedFormatsKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("supportedFormats"));
    public static final FieldDescriptor durationMsKey = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // A null object passes this cast; any non-DetectorCall object throws ClassCastException
        // here.
        DetectorCall detectorCall = (DetectorCall) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for OptionEvent values, shared as INSTANCE, with options, eventType and
 * errorCode descriptors under tags 1, 2 and 3, built once at class load through
 * DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class OptionEventEncoder implements ObjectEncoder {

    public static final OptionEventEncoder INSTANCE = new OptionEventEncoder();

    public static final FieldDescriptor optionsKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("options"));
    public static final FieldDescriptor eventTypeKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("eventType"));
    /**
     * errorCode is tag 3 here but tag 2 in OptionsErrorEncoder, which has only options and
     * errorCode.
     */
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Null passes; non-OptionEvent objects throw ClassCastException.
        OptionEvent optionEvent = (OptionEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for OptionsError values, reached through one shared INSTANCE, whose
 * options and errorCode descriptors take tags 1 and 2 and are built at class load via
 * DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class OptionsErrorEncoder implements ObjectEncoder {

    /**
     * No instance fields, so one instance serves every call.
     */
    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    public static final FieldDescriptor optionsKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("options"));
    public static final FieldDescriptor errorCodeKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Null passes this cast; other types throw ClassCastException.
        OptionsError optionsError = (OptionsError) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

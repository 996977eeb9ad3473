/*
 * Firebase ObjectEncoder for Api values, with one field descriptor, "api" under tag 1, built once
 * at class load through DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class ApiEncoder implements ObjectEncoder {

    /**
     * The class has no instance fields, so this single shared instance serves every caller.
     */
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    public static final FieldDescriptor apiKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("api"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        Api api = (Api) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

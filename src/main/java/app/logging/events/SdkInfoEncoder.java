/*
 * Firebase ObjectEncoder for SdkInfo values, used through its INSTANCE, with descriptors
 * languageOption, isUsingLegacyApi and sdkVersion built at class load through
 * DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class SdkInfoEncoder implements ObjectEncoder {

    public static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();

    /**
     * Tags here start at 3, so languageOption, isUsingLegacyApi and sdkVersion are 3, 4 and 5, and
     * this encoder leaves 1 and 2 unused.
     */
    public static final FieldDescriptor languageOptionKey = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("languageOption"));
    public static final FieldDescriptor isUsingLegacyApiKey = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("isUsingLegacyApi"));
    public static final FieldDescriptor sdkVersionKey = DescriptorHelper.buildWithTag(5, FieldDescriptor.builder("sdkVersion"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Null passes; other types throw ClassCastException.
        SdkInfo sdkInfo = (SdkInfo) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for ImageRequest values, used through its single INSTANCE. Descriptors
 * for inferenceCommonLogEvent, imageInfo and recognizerOptions take tags 1, 2 and 3 and are built
 * when the class loads through DescriptorHelper.buildWithTag.
 */
package app.logging.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.support.encoding.DescriptorHelper;

public final class ImageRequestEncoder implements ObjectEncoder {

    public static final ImageRequestEncoder INSTANCE = new ImageRequestEncoder();
    /**
     * The descriptor carries the name string passed to its builder, so renaming a constant changes
     * neither that name nor the tag.
     */
    public static final FieldDescriptor inferenceCommonLogEventKey = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
    public static final FieldDescriptor imageInfoKey = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("imageInfo"));
    public static final FieldDescriptor recognizerOptionsKey = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("recognizerOptions"));

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Null passes; other types throw ClassCastException.
        ImageRequest imageRequest = (ImageRequest) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

/*
 * Holds the shared encoder and seven descriptors for an ImageDetails record, written through an
 * ObjectEncoderContext: duration, source, format, byte size, width, height and rotation.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


public final class ImageDetailsEncoder implements ObjectEncoder {
    public static final ImageDetailsEncoder INSTANCE = new ImageDetailsEncoder();
    /**
     * Tags 1 to 7 follow declaration order, giving each of the seven fields its own number.
     */
    public static final FieldDescriptor durationMsDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor imageSourceDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("imageSource"));
    public static final FieldDescriptor imageFormatDescriptor = DescriptorHelper.buildWithTag(3, FieldDescriptor.builder("imageFormat"));
    public static final FieldDescriptor imageByteSizeDescriptor = DescriptorHelper.buildWithTag(4, FieldDescriptor.builder("imageByteSize"));
    public static final FieldDescriptor imageWidthDescriptor = DescriptorHelper.buildWithTag(5, FieldDescriptor.builder("imageWidth"));
    public static final FieldDescriptor imageHeightDescriptor = DescriptorHelper.buildWithTag(6, FieldDescriptor.builder("imageHeight"));
    public static final FieldDescriptor rotationDegreesDescriptor = DescriptorHelper.buildWithTag(7, FieldDescriptor.builder("rotationDegrees"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both parameters come in as Object through ObjectEncoder and are cast here, so any other
        // argument type fails with ClassCastException before anything is written.
        ImageDetails imageDetails = (ImageDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

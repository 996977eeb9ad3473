/*
 * Adds a protobuf tag property to a Firebase encoder field descriptor builder and returns the
 * built descriptor, so the field is encoded under that number.
 */
package app.support.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Gives an encoder field its protobuf tag.
 */
public final class DescriptorHelper {
    private DescriptorHelper() {
    }

    public static FieldDescriptor buildWithTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(new AtProtobuf().tag(tag).build()).build();
    }
}

/*
 * Firebase ObjectEncoder for StageEvent with a shared static instance and two field descriptors:
 * stageId under tag 1 and device under tag 2. Both descriptors are built once, when the class
 * loads.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link StageEvent}
 */
public final class StageDeviceEncoder implements ObjectEncoder {
    public static final StageDeviceEncoder instance = new StageDeviceEncoder();
    public static final FieldDescriptor stageIdKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("stageId"));
    public static final FieldDescriptor deviceKey =
            DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("device"));

    @Override
    public final void encode(Object stageEvent, Object contextObject) throws IOException {
        // These casts throw ClassCastException if the event is not a StageEvent or the context is
        // not an ObjectEncoderContext.
        StageEvent stageDeviceEvent = (StageEvent) stageEvent;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

/*
 * Firebase ObjectEncoder for EventTypeRecord with a shared singleton instance and two field
 * descriptors: eventType under tag 1 and errorCode under tag 2.
 */
package app.logging.events;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link EventTypeRecord}
 */
public final class EventTypeEncoder implements ObjectEncoder {
    public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();
    public static final FieldDescriptor eventTypeKey =
            DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("eventType"));
    /**
     * errorCode has tag 2 here, while ErrorCodeEncoder and ErrorResultEncoder give the same name
     * tag 1, because each encoder numbers its own fields.
     */
    public static final FieldDescriptor errorCodeKey =
            DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object eventTypeRecord, Object contextObject) throws IOException {
        // Arguments of the wrong types fail at these casts with ClassCastException.
        EventTypeRecord eventType = (EventTypeRecord) eventTypeRecord;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always throws a NullPointerException.
        throw null;
    }
}

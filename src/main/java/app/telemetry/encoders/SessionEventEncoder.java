package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import app.util.EncoderFields;

/**
 * Encodes SessionLogEvent with four indexed fields, numbered 1 to 4.
 */
public final class SessionEventEncoder implements ObjectEncoder {
    /**
     * The single shared instance has no instance fields; descriptors are static and shared.
     */
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    /**
     * Each field name has its own distinct index, in declaration order.
     */
    public static final FieldDescriptor callingSourceDescriptor = EncoderFields.indexed(1, FieldDescriptor.builder("callingSource"));
    public static final FieldDescriptor supportedFormatsDescriptor = EncoderFields.indexed(2, FieldDescriptor.builder("supportedFormats"));
    public static final FieldDescriptor durationMsDescriptor = EncoderFields.indexed(3, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor errorCodeDescriptor = EncoderFields.indexed(4, FieldDescriptor.builder("errorCode"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when given another event or context type.
        SessionLogEvent sessionLogEvent = (SessionLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

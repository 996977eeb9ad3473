/*
 * Holds the shared encoder and two descriptors, language and inferenceCommonLogEvent, for writing
 * a LanguageEvent through an ObjectEncoderContext.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import app.support.encoding.DescriptorHelper;


/**
 * Encodes {@link LanguageEvent} log events.
 */
public final class LanguageEventEncoder implements ObjectEncoder {
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();
    public static final FieldDescriptor languageDescriptor = DescriptorHelper.buildWithTag(1, FieldDescriptor.builder("language"));
    /**
     * The constant's name differs from its field, but the descriptor is built with the name
     * inferenceCommonLogEvent and tag 2.
     */
    public static final FieldDescriptor inferenceEventDescriptor = DescriptorHelper.buildWithTag(2, FieldDescriptor.builder("inferenceCommonLogEvent"));

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not a LanguageEvent fails this cast.
        LanguageEvent languageEvent = (LanguageEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

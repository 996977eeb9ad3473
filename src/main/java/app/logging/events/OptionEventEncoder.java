package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Stateless singleton whose keys options, eventType and errorCode take numbers 1 to 3 in
 * declaration order.
 */
public final class OptionEventEncoder implements d_2 {

    public static final OptionEventEncoder INSTANCE = new OptionEventEncoder();

    /**
     * The options name at number 1 also appears in OptionsErrorEncoder.
     */
    public static final c_2 optionsKey = EncodedTextDecoder.describeField(1, c_2.builder("options"));
    public static final c_2 eventTypeKey = EncodedTextDecoder.describeField(2, c_2.builder("eventType"));
    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(3, c_2.builder("errorCode"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        OptionEvent optionEvent = (OptionEvent) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

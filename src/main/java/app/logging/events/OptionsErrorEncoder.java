package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * options is number 1 and errorCode number 2, while OptionEventEncoder puts errorCode at 3.
 * Stateless, so INSTANCE is shared.
 */
public final class OptionsErrorEncoder implements d_2 {

    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    public static final c_2 optionsKey = EncodedTextDecoder.describeField(1, c_2.builder("options"));
    public static final c_2 errorCodeKey = EncodedTextDecoder.describeField(2, c_2.builder("errorCode"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        OptionsError optionsError = (OptionsError) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

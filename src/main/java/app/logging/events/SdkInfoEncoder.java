package app.logging.events;

import app.support.EncodedTextDecoder;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;
import java.io.IOException;

/**
 * Key numbers start at 3: languageOption is 3, isUsingLegacyApi 4 and sdkVersion 5. No key here
 * takes 1 or 2.
 */
public final class SdkInfoEncoder implements d_2 {

    public static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();

    public static final c_2 languageOptionKey = EncodedTextDecoder.describeField(3, c_2.builder("languageOption"));
    public static final c_2 isUsingLegacyApiKey = EncodedTextDecoder.describeField(4, c_2.builder("isUsingLegacyApi"));
    public static final c_2 sdkVersionKey = EncodedTextDecoder.describeField(5, c_2.builder("sdkVersion"));

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        SdkInfo sdkInfo = (SdkInfo) object;
        e_2 context = (e_2) encoderContext;
        // Checks the argument types, then always throws a NullPointerException.
        throw null;
    }
}

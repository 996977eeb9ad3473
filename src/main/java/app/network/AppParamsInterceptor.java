/*
 * Adds the app source value under two header names, plus a channel header, to every outgoing
 * request before passing it down the chain.
 */
package app.network;

import app.util.AppUtilKt;

import com.cyretra.hzlc.driving.app.MyApplication;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppParamsInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("reqAppSource", ApiConstants.APP_SOURCE)
                .addHeader("appSource", ApiConstants.APP_SOURCE);
        String channel = AppUtilKt.getChannel(MyApplication.Companion.getInstance());
        // A null channel becomes an empty header value, because addHeader does not accept null.
        builder.addHeader("channel", channel != null ? channel : "");
        Request modified = builder.build();
        // The original request is immutable, so the headers reach the server only through this
        // rebuilt copy.
        return chain.proceed(modified);
    }
}

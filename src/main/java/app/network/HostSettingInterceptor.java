/*
 * Read on every request, so setting or clearing the property takes effect on the next call.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The host setting: when the system property {@value #PROPERTY} names an address (only runs and tests set it, to the
 * stand-in servers on this machine), every request keeps its path and query but goes to that scheme, host and port.
 * Unset, requests go where the code names them.
 */
public final class HostSettingInterceptor implements Interceptor {
    public static final String PROPERTY = "app.stub.host";

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        String host = System.getProperty(PROPERTY);
        if (host == null || host.isEmpty()) {
            return chain.proceed(request);
        }
        // HttpUrl.get throws IllegalArgumentException for a value that isn't an http or https URL.
        HttpUrl target = HttpUrl.get(host);
        // port() of a URL with no explicit port is its scheme's default, so an http value without
        // a port sends the request to port 80.
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}

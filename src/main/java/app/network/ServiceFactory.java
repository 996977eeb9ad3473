/*
 * Builds Retrofit services on demand for a chosen host. Each createService or createServiceWithUrl
 * call assembles a new OkHttpClient with the header, logging and body-copy interceptors, 20-second
 * connect and read timeouts, and a cookie jar persisted to shared preferences. It then binds that
 * client to a Gson-converting Retrofit instance. Host type codes 1 to 3 pick the base URL, while
 * createServiceWithUrl takes the URL directly.
 */
package app.network;

import android.annotation.SuppressLint;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.cyretra.hzlc.driving.app.MyApplication;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ServiceFactory {

    public static final int TIMEOUT_SECONDS = 20;

    public static final int BASE_URL = 1;
    public static final int JISU_URL = 2;
    public static final int BAIDU_URL = 3;

    @SuppressLint("BinaryOperationInTimber")
    @NotNull
    public final Interceptor responseInterceptor = new BodyCopyInterceptor();

    @NotNull
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs the request and response lines with status and timing, but not headers or
        // bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. The body-copy step is therefore innermost and rewrites the response before logging
        // and the header interceptor see it.
        builder.addInterceptor(new HostSettingInterceptor());
        builder.addInterceptor(new AppParamsInterceptor())
                .addInterceptor(loggingInterceptor)
                .addInterceptor(responseInterceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout((long) TIMEOUT_SECONDS, TimeUnit.SECONDS);
        addCookieJar(builder);
        return builder.build();
    }

    private String resolveBaseUrl(int urlType) {
        String host = null;
        // Example: 1 gives newUrl, 2 the second API host and 3 the translation host; any other
        // value leaves host null.
        switch (urlType) {
            case BASE_URL:
                host = ApiConstants.newUrl;
                break;
            case JISU_URL:
                host = ApiConstants.BaseJiSuUrl;
                break;
            case BAIDU_URL:
                host = ApiConstants.BdUrl;
                break;
            default:
                break;
        }
        if (host == null) {
            // This throws, so the return null below never runs, and an unknown type fails before
            // any client is built.
            Intrinsics.throwUninitializedPropertyAccessException("host");
            return null;
        }
        return host;
    }

    public final <S> S createService(@NotNull Class<S> serviceClass, int urlType) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        String baseUrl = this.resolveBaseUrl(urlType);
        // Because each call makes a fresh client, services created by separate calls do not share
        // a connection pool.
        OkHttpClient okClient = buildClient();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        return retrofit.create(serviceClass);
    }

    public final <S> S createServiceWithUrl(@NotNull Class<S> serviceClass, @NotNull String baseUrl) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        // Unlike createService, the caller's URL goes straight to Retrofit without a host type
        // lookup.
        Intrinsics.checkNotNullParameter(baseUrl, "url");
        OkHttpClient client = buildClient();
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(serviceClass);
    }

    public final void addCookieJar(@NotNull OkHttpClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        MyApplication application = MyApplication.Companion.getInstance();

        // Each call creates a new jar with its own in-memory cache. They all persist to the same
        // shared-preferences storage, so cookies saved through one client are loaded by clients
        // built afterwards.
        CookieJar cookieJar = new PersistentCookieJar(
                new SetCookieCache(),
                new SharedPrefsCookiePersistor(application)
        );
        builder.cookieJar(cookieJar);
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Carries no state or members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

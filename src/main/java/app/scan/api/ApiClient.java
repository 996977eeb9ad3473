/*
 * Holds the mode and base URL that decide how the ApiService proxy is built, and builds that proxy
 * lazily through the inherited factory methods. The int and String constructors chain to the
 * no-arg one and then set mode or baseUrl. Those values still take effect because nothing is built
 * until getService first runs.
 */
package app.scan.api;

import android.text.TextUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.network.ServiceFactory;

import org.jetbrains.annotations.NotNull;

public final class ApiClient extends ServiceFactory {
    @NotNull private final Lazy<ApiService> service;
    public int mode;
    @NotNull public String baseUrl;

    public ApiClient() {
        this.baseUrl = "";
        // an explicit base URL wins; otherwise the service is built for the configured mode
        this.service = LazyKt.lazy(()-> {
            return (ApiService) (TextUtils.isEmpty(getBaseUrl()) ? createService(ApiService.class, getMode()) : createServiceWithUrl(ApiService.class, getBaseUrl()));
        });
    }

    @NotNull
    public final ApiService getService() {
        // The proxy is built once, on this first call, so later setMode or setBaseUrl calls do not
        // change the service returned.
        return (ApiService) this.service.getValue();
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int v) {
        this.mode = v;
    }


    @NotNull
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final void setBaseUrl(@NotNull String str) {
        this.baseUrl = str;
    }

    public ApiClient(int mode) {
        this();
        this.mode = mode;
    }

    public ApiClient(@NotNull String url) {
        this();
        this.baseUrl = url;
    }
}

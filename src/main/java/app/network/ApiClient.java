/*
 * Wraps a lazily created Retrofit service for one host type, so the HTTP client and service proxy
 * are built only on the first getApiService call and reused afterwards.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ApiClient extends ServiceFactory {
    @NotNull
    public final Lazy<ApiService> apiServiceLazy;

    public ApiClient(int urlType) {
        // 懒加载，第一次使用时才创建对象
        apiServiceLazy = LazyKt.lazy(new Function0<ApiService>() {
            @Override
            @NotNull
            public final ApiService invoke() {
               // urlType is captured here; an unknown value throws from resolveBaseUrl on first
               // access, not in the constructor.
               return createService(ApiService.class, urlType); // 创建 Retrofit 接口实例
            }
        });
    }

    @NotNull
    public final ApiService getApiService() {
        return apiServiceLazy.getValue();
    }
}

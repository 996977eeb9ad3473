/*
 * Runs the request, then reads the whole response body into a string and rebuilds the response
 * around an in-memory copy with the same media type. Later readers then get a body that no longer
 * depends on the network stream.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BodyCopyInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        // 1. 校验入参（规范空值报错）
        Intrinsics.checkParameterIsNotNull(chain, "chain");

        // 2. 先执行请求（获取原始响应）
        Request request = chain.request();
        // Proceeding first means this interceptor only sees and rewrites the response; the request
        // passes through unchanged.
        Response originalResponse = chain.proceed(request);

        // 3. 复制响应体
        // 3.1 获取原始响应的MediaType
        MediaType mediaType = null;
        ResponseBody originalBody = originalResponse.body();
        if (originalBody != null) {
            mediaType = originalBody.contentType();
        }

        // 3.2 安全提取响应字符串（避免空指针，统一空值处理）
        String responseStr = null;
        ResponseBody responseBody = originalResponse.body();
        if (responseBody != null) {
            // string() reads the original body to the end and closes it, and it holds the full
            // content in memory, which is why the response is rebuilt with a new body below.
            responseStr = responseBody.string();
        }

        // 3.3 用MediaType和字符串构建新的ResponseBody
        ResponseBody newBody = null;
        if (responseStr != null) {
            // When the original had no body, newBody stays null and the rebuilt response has none
            // either.
            newBody = ResponseBody.Companion.create(responseStr, mediaType);
        }

        // 4. 返回替换了新ResponseBody的Response
        return originalResponse.newBuilder()
                .body(newBody)
                .build();
    }
}

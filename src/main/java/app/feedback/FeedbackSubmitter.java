/*
 * Sends a feedback payload to the feedback endpoint as a Kotlin suspend call and hands back the
 * raw coroutine result.
 */
package app.feedback;

import app.network.ApiClient;
import com.cyretra.hzlc.driving.bean.FeedbackBean;
import com.cyretra.hzlc.driving.okhttp.BaseApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * 封装反馈提交能力的轻量 Repository。
 */
public final class FeedbackSubmitter {
    public final Object submitFeedback(@NotNull FeedbackBean payload,
                                       @NotNull Continuation<? super BaseApiResult<String>> continuation) {
        // Each call builds a fresh ApiClient with url type 1, which the factory maps to the main
        // app host; the returned Object is either the result or the coroutine suspension marker.
        return new ApiClient(1).getApiService().addFeedback(payload, continuation);
    }
}

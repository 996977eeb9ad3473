/*
 * Requests one page of driver exam list data as a coroutine-style call. Every request builds a new
 * ApiClient with argument 2 and forwards its arguments to queryDriverExams on that client's
 * service.
 */
package app.driver.vm;

import com.cyretra.hzlc.driving.feature.jkst.bean.DriverExamListBean;

import app.network.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExamListApi {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Sent as the first argument of every request.
     */
    @NotNull
    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * page and pageSize are sent as decimal strings, e.g. page 3 becomes "3". The continuation is
     * passed through, so the Object returned is either the DriverExamListBean or the coroutine
     * suspension signal.
     */
    public final Object fetchExamList(@NotNull String subject, @NotNull String model, int page, int pageSize, @NotNull String testType, @NotNull String order, @NotNull Continuation<? super DriverExamListBean> continuation) {
        return new ApiClient(2).getApiService().queryDriverExams(API_KEY, subject, model, String.valueOf(page), String.valueOf(pageSize), testType, order, continuation);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

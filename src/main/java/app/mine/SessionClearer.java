/*
 * Wipes the key-value store, resets the agreement flag and clears the activity stack on the main
 * thread, three seconds after the most recent scheduling request.
 */
package app.mine;

import android.os.Handler;
import android.os.Looper;

import app.permission.notice.ActivityUtil;
import app.util.AppUtilKt;
import app.util.MmkvKt;

import org.jetbrains.annotations.NotNull;

/**
 * 延迟清除本地存储与协议同意状态的定时器
 */
public final class SessionClearer {
    public static final long delayMillis = 3000L;
    @NotNull
    public static final SessionClearer INSTANCE = new SessionClearer();
    @NotNull
    public static final Handler handler = new Handler(Looper.getMainLooper());
    @NotNull
    public static final Runnable clearRunnable = SessionClearer::clearSession;

    public static final void clearSession() {
        MmkvKt.mMkvUtilClearAll();
        AppUtilKt.setAgree(false);
        ActivityUtil.Companion.getInstance().clearStack();
    }

    /**
     * 延迟 3 秒后执行清理操作
     */
    public final void scheduleClear() {
        // Cancelling first debounces repeated calls: two calls one second apart run the clear
        // once, three seconds after the second call.
        handler.removeCallbacks(clearRunnable);
        handler.postDelayed(clearRunnable, delayMillis);
    }
}

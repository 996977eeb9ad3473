package app.permission.notice;

import android.os.SystemClock;
import android.view.View;

/**
 * Click binding that lets one click through per view within MIN_INTERVAL_MS, so a double tap does
 * not run an action twice. The callers name the same binding and callback in several ways.
 */
public final class ClickHelper {
    public static final ClickHelper INSTANCE = new ClickHelper();
    public static final long MIN_INTERVAL_MS = 500L;

    /** The action of a click; onShortClick runs for a tap and by default does onClick. */
    public interface ClickCallback {
        default void onClick() {
        }

        default void onShortClick() {
            onClick();
        }
    }

    public interface Callback extends ClickCallback {
    }

    public interface ClickListener extends ClickCallback {
    }

    public interface OnClickCallback extends ClickCallback {
    }

    public interface OnClickListener extends ClickCallback {
    }

    private ClickHelper() {
    }

    public static void setOnClick(View view, ClickCallback callback) {
        if (view == null) {
            return;
        }
        final long[] last = {Long.MIN_VALUE / 2};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (now - last[0] < MIN_INTERVAL_MS) {
                return;
            }
            last[0] = now;
            if (callback != null) {
                callback.onShortClick();
            }
        });
    }

    public static void bind(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void bindClick(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void click(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void clickView(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClick(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClickCallback(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClickListener(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setOnClickCallback(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setOnClickListener(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setOnSingleClickListener(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setSingleClick(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }
}

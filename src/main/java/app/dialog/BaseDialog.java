/*
 * Base for plain dialogs that use the BaseDialogTheme style, with no title bar, a transparent
 * window background and no cancelling by back press or outside touch. onCreate checks the subclass
 * layout id, sets it as content, reads the display metrics from the stored context and then calls
 * initView. onAttachedToWindow then asks computeWidthRatio for a fraction of the screen width and
 * writes the resulting pixel width, with wrap-content height, into the window attributes. Any
 * nonzero ratio needs displayMetrics, which this class fills only in onCreate or through
 * setDisplayMetrics.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseDialog extends Dialog {
    @Nullable
    public Context context;
    @Nullable
    public DisplayMetrics displayMetrics;
    public int width;
    public float widthRatio;

    public abstract float computeWidthRatio();

    public abstract int getLayoutId();

    public abstract void initView();

    public BaseDialog(@NotNull Context context) {
        super(context, R.style.BaseDialogTheme);
        // The starting value of 1.0 is visible through getWidthRatio only until onAttachedToWindow
        // overwrites it with computeWidthRatio().
        this.widthRatio = 1.0f;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Nullable
    public final Context getContext2() {
        return this.context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    @Nullable
    public final DisplayMetrics getDisplayMetrics2() {
        return this.displayMetrics;
    }

    public final void setDisplayMetrics(@Nullable DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final float getWidthRatio() {
        return this.widthRatio;
    }

    public final void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Example: a ratio of 0.8 on a 1080-pixel-wide display gives (int) 864.0 = 864 pixels, and
        // the int cast drops any fraction.
        this.widthRatio = computeWidthRatio();
        // a ratio of 0 means wrap content
        if (this.widthRatio == 0.0f) {
            this.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            DisplayMetrics displayMetrics = this.displayMetrics;
            // Throws if the metrics were never set, for example when the window attaches before
            // onCreate has filled them.
            Intrinsics.checkNotNull(displayMetrics);
            this.width = (int) (displayMetrics.widthPixels * this.widthRatio);
        }
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = this.width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // A layout id of zero or below is rejected before any window setup.
        if (getLayoutId() <= 0) {
            throw new RuntimeException("layout resId undefind");
        }
        // The platform requires window features to be requested before content is set, so this
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // The metrics come from the stored context field, not from getContext(), so a
        // setContext(null) before onCreate makes the check above throw.
        this.displayMetrics = context.getResources().getDisplayMetrics();
        // initView runs last, after the content view exists, so subclasses can look up views from
        // it.
        initView();
    }
}

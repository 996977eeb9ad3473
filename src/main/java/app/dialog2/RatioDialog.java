/*
 * Base dialog that sizes itself as a fraction of the screen width and sends dismissal through an
 * optional hide animation. onCreate inflates the subclass layout, makes the window transparent and
 * not cancelable, caches the display metrics from hostContext, and calls initViews.
 * onAttachedToWindow then asks computeWidthRatio for the width and may start a show animation; it
 * relies on the metrics cached in onCreate, so that order must hold. dismiss either closes at once
 * or waits until the hide animation ends or is cancelled.
 */
package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RatioDialog extends Dialog {
    /**
     * Overwritten by computeWidthRatio in onAttachedToWindow, so calling setWidthRatio before
     * attaching has no effect on the width; 0 means wrap content.
     */
    public float widthRatio = 1F;

    @Nullable
    public Context hostContext;

    /**
     * The last width in pixels applied to the window, or WRAP_CONTENT when the ratio is 0.
     */
    public int dialogWidth;

    /**
     * Get the layout id
     */
    public abstract int getLayoutId();

    /**
     * Screen Metrics used for compute position and size
     */
    @Nullable
    public DisplayMetrics displayMetrics;

    @Nullable
    public AnimatorSet showAnimator;

    @Nullable
    public AnimatorSet hideAnimator;

    public RatioDialog(@NotNull Context context) {
        // Every subclass gets the UpdateDialog style.
        super(context, R.style.UpdateDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        this.hostContext = context;
    }

    @Nullable
    public final DisplayMetrics getDisplayMetrics() {
        return this.displayMetrics;
    }

    @Nullable
    public final AnimatorSet getShowAnimator() {
        return this.showAnimator;
    }

    @Nullable
    public final AnimatorSet getHideAnimator() {
        return this.hideAnimator;
    }

    /**
     * Public method, start dismiss after check if dismiss animation exist.
     */
    @Override
    public void dismiss() {
        // Because createHideAnimator returns null, this path goes straight to dismissImmediately.
        this.hideAnimator = this.createHideAnimator();
        if (this.hideAnimator == null) {
            dismissImmediately();
        } else {
            AnimatorSet hideAnimator = this.hideAnimator;
            Intrinsics.checkNotNull(hideAnimator);
            // Both end and cancel finish the dismissal, so an interrupted hide animation still
            // closes the dialog.
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationRepeat(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationEnd(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    RatioDialog.this.dismissImmediately();
                }

                @Override
                public void onAnimationCancel(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    RatioDialog.this.dismissImmediately();
                }
            });
            AnimatorSet startedAnimator = this.hideAnimator;
            Intrinsics.checkNotNull(startedAnimator);
            startedAnimator.start();
        }
    }

    @Nullable
    public final Context getHostContext() {
        return this.hostContext;
    }

    public final int getDialogWidth() {
        return this.dialogWidth;
    }

    /**
     * A fraction of the screen width: 0.8 on a 1080-pixel screen gives 864 pixels, and 0 means
     * wrap content.
     */
    public abstract float computeWidthRatio();

    /**
     * Called at the end of onCreate, after the content view is set, so findViewById works there.
     */
    public abstract void initViews();

    public final void setDisplayMetrics(@Nullable DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    @Nullable
    public final AnimatorSet createShowAnimator() {
        return null;
    }

    public final void setShowAnimator(@Nullable AnimatorSet animatorSet) {
        this.showAnimator = animatorSet;
    }

    @Nullable
    public final AnimatorSet createHideAnimator() {
        return null;
    }

    public final void setHideAnimator(@Nullable AnimatorSet animatorSet) {
        this.hideAnimator = animatorSet;
    }

    public final void setHostContext(@Nullable Context host) {
        this.hostContext = host;
    }

    public final void setDialogWidth(int width) {
        this.dialogWidth = width;
    }

    /**
     * Reset width ratio.
     * Compute the position and size of dialog.
     * Add before show listener here.
     * Show after listener.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        float ratio = this.computeWidthRatio();
        this.widthRatio = ratio;
        int width;
        // Only an exact 0 selects WRAP_CONTENT; any other ratio, however small, is multiplied by
        // the screen width.
        if ((double)this.widthRatio == (double)0.0F) {
            width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            DisplayMetrics metrics = this.displayMetrics;
            // displayMetrics is filled in onCreate, which must have run first, or this check
            // throws.
            Intrinsics.checkNotNull(metrics);
            // The cast truncates: 1080 * 0.8 = 864.0 gives 864, and 1081 * 0.8 = 864.8 also gives
            // 864.
            width = (int)((float)metrics.widthPixels * this.widthRatio);
        }

        this.dialogWidth = width;
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = this.dialogWidth;
        // The height always wraps the content; only the width follows the ratio.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.showAnimator = this.createShowAnimator();
        if (this.showAnimator != null) {
            AnimatorSet animatorSet = this.showAnimator;
            Intrinsics.checkNotNull(animatorSet);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationEnd(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationCancel(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // A cancelled show animation closes the dialog without running any hide
                    // animation.
                    RatioDialog.this.dismissImmediately();
                }

                @Override
                public void onAnimationRepeat(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }
            });
            AnimatorSet startedAnimator = this.showAnimator;
            Intrinsics.checkNotNull(startedAnimator);
            startedAnimator.start();
        }

    }

    /**
     * Use to immediate dimiss without animator.
     */
    public final void dismissImmediately() {
        // Calls Dialog.dismiss directly to bypass the overriding dismiss. That override would
        // rebuild the hide animator and, if it returned one, start it again from its own end
        // callback.
        super.dismiss();
    }

    public final float getWidthRatio() {
        return this.widthRatio;
    }

    public final void setWidthRatio(float ratio) {
        this.widthRatio = ratio;
    }

    /**
     * Inflate the dialog layout.
     * Reset some dialog configuration.
     * Call initViews to findViewById.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        int layoutId = this.getLayoutId();
        // A zero or negative id means the subclass supplied no layout, and the dialog stops here
        // with an exception.
        if (layoutId <= 0) {
            throw new RuntimeException("layout resId undefind") ;
        } else {
            // Window.FEATURE_NO_TITLE
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The no-title request must come before setContentView, because Android rejects window
            // features once content has been added.
            this.setContentView(this.getLayoutId());
            Window w = this.getWindow();
            Intrinsics.checkNotNull(w);
            // Color 0 is fully transparent, so only the layout's own background shows.
            w.setBackgroundDrawable(new ColorDrawable(0));
            // The back key and outside taps are both disabled, so only code that calls dismiss
            // closes the dialog.
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
            Context hc = this.hostContext;
            Intrinsics.checkNotNull(hc);
            Resources res = hc.getResources();
            // Cached here for onAttachedToWindow, which runs later and needs it.
            this.displayMetrics = res.getDisplayMetrics();
            this.initViews();
        }
    }
}

/*
 * Shows an exam result summary and offers two actions. initView fills a title chosen by comparing
 * score with PASS_SCORE, plus time, undo count, error count and score, and shows the continue
 * button only when canContinue is true. Each button runs its optional action and then dismisses.
 * The result values are final, while the two actions and canContinue are mutable public fields.
 */
package app.exam.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.cyretra.hzlc.driving.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TestResultDialog extends BaseDialog {
    
    /**
     * A score of 90 or more counts as a pass: 90 shows "考试合格" and 89 shows "考试不合格".
     */
    public static final int PASS_SCORE = 90;
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    @Nullable
    public Function0<Unit> submitAction;
    @Nullable
    public Function0<Unit> continueAction;
    /**
     * Read only in initView, so the continue button's visibility reflects the value at that call.
     */
    public boolean canContinue;
    
    @NotNull
    public final String time;
    /**
     * Displayed as a number via String.valueOf; no range is enforced.
     */
    public final int undoCount;
    public final int score;
    public final int errorCount;

    public TestResultDialog(@NotNull Activity activity, @NotNull String time, int undoCount, int score, int errorCount, boolean canContinue) {
        super(activity);
        this.time = time;
        this.undoCount = undoCount;
        this.score = score;
        this.errorCount = errorCount;
        this.canContinue = canContinue;
    }
    
    @Override
    public int getLayoutId() {
        // One layout serves both pass and fail results; only the title text differs.
        return R.layout.dialog_test_fail;
    }
    
    @Override
    public float computeWidthRatio() {
        return 0.8f;
    }
    
    /**
     * time is shown verbatim, while the three counts are converted to text. The continue button
     * gets a listener even when hidden.
     */
    @Override
    public void initView() {
        ((TextView) this.findViewById(R.id.tv_title)).setText(score >= PASS_SCORE ? "考试合格" : "考试不合格");
        ((TextView) this.findViewById(R.id.tv_time)).setText(time);
        ((TextView) this.findViewById(R.id.tv_undo_count)).setText(String.valueOf(undoCount));
        ((TextView) this.findViewById(R.id.tv_error_count)).setText(String.valueOf(errorCount));
        ((TextView) this.findViewById(R.id.tv_score)).setText(String.valueOf(score));
        
        ((TextView) this.findViewById(R.id.bt_continue)).setVisibility(canContinue ? View.VISIBLE : View.GONE);
        ((TextView) this.findViewById(R.id.bt_continue)).setOnClickListener(this::onContinueClick);
        ((TextView) this.findViewById(R.id.bt_submit)).setOnClickListener(this::onSubmitClick);
    }
    
    private void onContinueClick(View view) {
        if (this.continueAction != null) {
            this.continueAction.invoke();
        }
        // Dismisses even when no continue action is set.
        dismiss();
    }
    
    private void onSubmitClick(View view) {
        if (this.submitAction != null) {
            this.submitAction.invoke();
        }
        // Dismisses even when no submit action is set, so the button always closes the dialog.
        dismiss();
    }

    @Nullable
    public final Function0<Unit> getContinueAction() {
        return this.continueAction;
    }
    
    @Nullable
    public final Function0<Unit> getSubmitAction() {
        return this.submitAction;
    }
    
    public final void setContinueAction(@Nullable Function0<Unit> function) {
        this.continueAction = function;
    }
    
    public final void setSubmitAction(@Nullable Function0<Unit> function) {
        this.submitAction = function;
    }
    
    /**
     * Empty apart from constructors; the marker overload delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

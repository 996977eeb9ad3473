/*
 * Shows the exam start page for one subject: a title, a rules paragraph with one colored range,
 * and the car type, test type label and accuracy of the stored test-mode record. initData renders
 * the rules text and loads the MODE_TEST record, and initView also loads it through setTestMode.
 * startObserve subscribes to the result LiveData so updateStatistics writes each emitted record
 * into three labels. Changing the car type saves it and reloads. Two buttons open the exam route:
 * one passes only the subject, the other passes an exam type, the subject and a sort type.
 */
package com.cyretra.hzlc.driving.feature.jkst;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.exam.dialog.SelectExamTypeDialog;
import app.driver.vm.ExamRecord;
import app.driver.vm.ExamRuleText;
import app.driver.vm.ExamViewModel;
import app.nav.route.ActivityRoutes;
import app.nav.route.RouterFacade;
import app.permission.notice.ClickHelper;
import app.permission.notice.ImmersiveHelper;

import kotlin.Unit;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StartTestActivity extends BaseVMActivity<ExamViewModel> {
    /**
     * Mode code passed to ExamViewModel.loadResult for the test-mode record.
     */
    public static final int MODE_TEST = 2;
    public static final Companion Companion = new Companion();
    /**
     * Taken from the "subject" intent extra, default 1; both exam buttons send it as
     * "subject_type".
     */
    public int subjectId = 1;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void onBackClicked(StartTestActivity activity, View view) {
        activity.finish();
    }
    
    @Override
    public void initData() {
        setExamRuleText();
        ExamViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.loadResult(MODE_TEST);
        }
    }
    
    /**
     * Called by the observer with each emitted record; rec is dereferenced without a check, so it
     * must not be null.
     */
    public static final void updateStatistics(StartTestActivity activity, ExamRecord rec) {
        ((TextView) activity.findCachedView(R.id.tv_car_type)).setText(rec.getCarType());
        ((TextView) activity.findCachedView(R.id.tv_test_type)).setText(rec.getTestTypeLabel());
        ((TextView) activity.findCachedView(R.id.tv_accuracy)).setText(rec.getAccuracy());
    }
    
    @Override
    public ExamViewModel initVM() {
        return (ExamViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this,
                Reflection.getOrCreateKotlinClass(ExamViewModel.class), null, null);
    }
    
    @Override
    public int setContentLayout() {
        return R.layout.activity_start_test;
    }
    
    @Override
    public void startObserve() {
        ExamViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<ExamRecord> data = viewModel.getResult();
            if (data != null) {
                data.observe(this, rec -> updateStatistics(this, rec));
            }
        }
    }
    
    /**
     * Makes the same load that initData makes; used at start-up and after a car type is chosen,
     * and skipped when the view model is null.
     */
    final void setTestMode() {
        ExamViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.loadResult(MODE_TEST);
        }
    }
    
    /**
     * getRules supplies the text and the range to color, and that range must be valid for the text
     * as setSpan requires. There is no negative-start check here, so a span is always applied.
     */
    private final void setExamRuleText() {
        ExamRuleText rule = getViewModel().getRules();
        int color = Color.parseColor("#999999");
        SpannableString text = new SpannableString(rule.getText());
        text.setSpan(new ForegroundColorSpan(color), rule.getHighlightStart(), rule.getHighlightEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(R.id.tv_ctbz)).setText(text);
    }
    
    public StartTestActivity() {
        super();
    }
    
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
    
    /**
     * Keeps found views by id; a lookup that returns null is not stored, so it is retried on the
     * next call.
     */
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
    
    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersiveHelper.INSTANCE.fitStatusBar((RelativeLayout) findCachedView(R.id.rl_top));
        subjectId = getIntent().getIntExtra("subject", 1);
        ((TextView) findCachedView(R.id.tv_title)).setText(getViewModel().getExamTitle(subjectId));
        setTestMode();
        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(view -> onBackClicked(this, view));
        ClickHelper.INSTANCE.setOnClick((TextView) findCachedView(R.id.tv_car_type), new ClickHelper.OnClickCallback() {
            @Override
            public void onClick() {
                ExamViewModel viewModel = StartTestActivity.this.getViewModel();
                // Default type used when the view model is missing or reports no last type; it is
                // passed to the dialog as the current type.
                String carType = "\u5c0f\u8f66";
                if (viewModel != null) {
                    String current = viewModel.getLastType();
                    if (current != null) {
                        carType = current;
                    }
                }
                SelectExamTypeDialog dialog = new SelectExamTypeDialog(StartTestActivity.this, carType);
                dialog.setOnTypeSelected(selected -> {
                    ExamViewModel model = StartTestActivity.this.getViewModel();
                    if (model != null) {
                        model.saveType(selected);
                    }
                    // Reloading after the save lets the observer refresh all three labels for the
                    // new car type.
                    StartTestActivity.this.setTestMode();
                    return Unit.INSTANCE;
                });
                dialog.show();
            }
        });
        ClickHelper.INSTANCE.setOnClick((TextView) findCachedView(R.id.tv_zlxyx), new ClickHelper.OnClickCallback() {
            @Override
            public void onClick() {
                // Opens the exam route with the subject only and finishes this page.
                RouterFacade.INSTANCE.navigate(StartTestActivity.this, ActivityRoutes.INSTANCE.getExamPath(),
                        TuplesKt.to("subject_type", StartTestActivity.this.subjectId));
                StartTestActivity.this.finish();
            }
        });
        ClickHelper.INSTANCE.setOnClick((TextView) findCachedView(R.id.tv_ksks), new ClickHelper.OnClickCallback() {
            @Override
            public void onClick() {
                // Opens the exam route with exam_type 2, the subject and sort_type "rand", then
                // finishes, so going back from the exam does not come here.
                RouterFacade.INSTANCE.navigate(StartTestActivity.this, ActivityRoutes.INSTANCE.getExamPath(),
                        TuplesKt.to("exam_type", 2), TuplesKt.to("subject_type", StartTestActivity.this.subjectId),
                        TuplesKt.to("sort_type", "rand"));
                StartTestActivity.this.finish();
            }
        });
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}

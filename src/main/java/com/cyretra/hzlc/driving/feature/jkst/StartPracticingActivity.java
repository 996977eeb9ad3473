/*
 * Shows a practice start page for one subject: the title, plus the stored accuracy and car type
 * for practice mode, with controls to change the car type and to open the exam screen. initView
 * reads the subject from the intent, sets the title and calls refreshStatistics, which asks
 * ExamViewModel to load the record for MODE_PRACTICE. startObserve subscribes to the view model's
 * result LiveData, so updateStatistics writes each emitted record into the accuracy and car-type
 * labels. Choosing a new car type saves it and reloads the record, so the labels refresh through
 * the same observer.
 */
package com.cyretra.hzlc.driving.feature.jkst;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.exam.dialog.SelectExamTypeDialog;
import app.driver.vm.ExamRecord;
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

public final class StartPracticingActivity extends BaseVMActivity<ExamViewModel> {
    /**
     * Mode code passed to ExamViewModel.loadResult so it loads the practice-mode record.
     */
    public static final int MODE_PRACTICE = 1;
    public static final Companion Companion = new Companion();
    /**
     * Subject read from the "subject" intent extra, defaulting to 1, and forwarded as
     * "subject_type" when the exam opens.
     */
    public int subjectId = 1;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void onBackClicked(StartPracticingActivity activity, View view) {
        activity.finish();
    }

    /**
     * Only triggers a load; the labels change when the result LiveData emits, and nothing happens
     * if the view model is null.
     */
    final void refreshStatistics() {
        ExamViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.loadResult(MODE_PRACTICE);
        }
    }
    
    @Override
    public void initData() {
    }
    
    /**
     * Static so the observer lambda can call it; rec must be non-null, since its getters are
     * called directly.
     */
    public static final void updateStatistics(StartPracticingActivity activity, ExamRecord rec) {
        ((TextView) activity.findCachedView(R.id.tv_accuracy)).setText(rec.getAccuracy());
        ((TextView) activity.findCachedView(R.id.tv_car_type)).setText(rec.getCarType());
    }
    
    @Override
    public ExamViewModel initVM() {
        return (ExamViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this,
                Reflection.getOrCreateKotlinClass(ExamViewModel.class), null, null);
    }
    
    @Override
    public int setContentLayout() {
        return R.layout.activity_start_practicting;
    }
    
    @Override
    public void startObserve() {
        ExamViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<ExamRecord> data = viewModel.getResult();
            if (data != null) {
                // Observing with the activity as owner ties delivery to its lifecycle, so updates
                // stop once it is destroyed.
                data.observe(this, rec -> updateStatistics(this, rec));
            }
        }
    }
    
    /**
     * Opens the exam route with only the subject and then finishes, so going back from the exam
     * does not return here.
     */
    private final void startPractice() {
        RouterFacade.INSTANCE.navigate(this, ActivityRoutes.INSTANCE.getExamPath(), TuplesKt.to("subject_type", subjectId));
        finish();
    }
    
    public StartPracticingActivity() {
        super();
    }
    
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
    
    @Override
    public View findCachedView(int id) {
        // Same lazy cache as the other activities: hits skip findViewById, and misses that find
        // nothing are not stored.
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
        ((TextView) findCachedView(R.id.tv_title)).setText(getViewModel().getPracticeTitle(subjectId));
        refreshStatistics();
        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(view -> onBackClicked(this, view));
        ClickHelper.INSTANCE.setOnClick((TextView) findCachedView(R.id.tv_car_type), new ClickHelper.OnClickCallback() {
            @Override
            public void onClick() {
                ExamViewModel viewModel = StartPracticingActivity.this.getViewModel();
                // Fallback car type used when there is no view model or no last saved type; it is
                // passed to the dialog as the current type.
                String carType = "\u5c0f\u8f66";
                if (viewModel != null) {
                    String current = viewModel.getLastType();
                    if (current != null) {
                        carType = current;
                    }
                }
                SelectExamTypeDialog dialog = new SelectExamTypeDialog(StartPracticingActivity.this, carType);
                dialog.setOnTypeSelected(selected -> {
                    ExamViewModel model = StartPracticingActivity.this.getViewModel();
                    if (model != null) {
                        model.saveType(selected);
                    }
                    // Reloads after saving so the observer shows the record for the newly chosen
                    // car type.
                    StartPracticingActivity.this.refreshStatistics();
                    return Unit.INSTANCE;
                });
                dialog.show();
            }
        });
        ClickHelper.INSTANCE.setOnClick((TextView) findCachedView(R.id.tv_kslx), new ClickHelper.OnClickCallback() {
            @Override
            public void onClick() {
                // Both practice buttons, tv_kslx and tv_jxlx, start the same route with the same
                // arguments.
                StartPracticingActivity.this.startPractice();
            }
        });
        ClickHelper.INSTANCE.setOnClick((TextView) findCachedView(R.id.tv_jxlx), new ClickHelper.OnClickCallback() {
            @Override
            public void onClick() {
                StartPracticingActivity.this.startPractice();
            }
        });
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}

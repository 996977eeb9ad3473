/*
 * Shows one tip screen: a title and an image picked by the "syjq_index" int extra and looked up
 * through ExcelTipViewModel. initData wires the back button, reads the index and, when the view
 * model returns a tip, fills the title and image views.
 */
package com.cyretra.hzlc.driving.feature.convert;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.convert.ExcelTip;
import app.convert.ExcelTipViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExcelTipActivity extends BaseVMActivity<ExcelTipViewModel> {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Back only closes the screen and sends no result.
     */
    public static final void onBackClick(ExcelTipActivity activity, View view) {
        activity.finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_syjq;
    }

    @Override
    @NotNull
    public ExcelTipViewModel initVM() {
        return (ExcelTipViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ExcelTipViewModel.class), null, null);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int viewId) {
        // Found views are cached by id, but a missing view is never cached, so later calls search
        // the layout again.
        Map cache = this.viewCache;
        Object view = cache.get(viewId);
        if (view == null) {
            View found = this.findViewById(viewId);
            if (found != null) {
                cache.put(viewId, found);
                view = found;
            } else {
                view = null;
            }
        }

        return (View) view;
    }

    @Override
    public void initData() {
        // Views are found through findCachedView, so each id is looked up in the layout only once.
        RelativeLayout topLayout = (RelativeLayout) this.findCachedView(R.id.rl_top);
        this.setStatusBar(topLayout, true);
        ((ImageView) this.findCachedView(R.id.iv_back)).setOnClickListener((v) -> onBackClick(this, v));
        // The index is null only when there is no intent; an intent without the extra gives 1.
        Integer index = null;
        Intent intent = this.getIntent();
        if (intent == null) {
            index = null;
        } else {
            index = Integer.valueOf(intent.getIntExtra("syjq_index", 1));
        }

        ExcelTipViewModel mViewModel = this.getViewModel();
        ExcelTip it = null;
        if (mViewModel != null) {
            it = mViewModel.getTip(index);
        }

        // With no view model or no tip for the index, the title and image keep their layout
        // defaults.
        if (it != null) {
            ((TextView) this.findCachedView(R.id.tv_title)).setText(it.getTitle());
            ((ImageView) this.findCachedView(R.id.iv_syjq)).setImageResource(it.getImageRes());
        }
    }

    @Override
    public void startObserve() {
    }
}

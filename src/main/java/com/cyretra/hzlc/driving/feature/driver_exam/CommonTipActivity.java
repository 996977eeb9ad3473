/*
 * Screen that shows the title passed in the intent's "title" extra and reveals the layout section
 * matching it. ToolViewModel maps the title to a view id, and that view is made visible. Views are
 * looked up through findCachedView and kept in viewCache until clearViewCache runs. The back icon
 * finishes the activity, and data loading and observation are left empty.
 */
package com.cyretra.hzlc.driving.feature.driver_exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.drive.tool.lookup.ToolViewModel;
import app.permission.notice.ImmersiveHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonTipActivity extends BaseVMActivity<ToolViewModel> {

    /**
     * View缓存
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * 初始化VM
     */
    @Override
    @NotNull
    public ToolViewModel initVM() {
        // Koin resolves the view model for this activity, with no qualifier and no parameters.
        return (ToolViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ToolViewModel.class), null, null);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int i) {
        // Checks the cache first and falls back to findViewById on a miss. Only non-null results
        // are stored, so an id that is not in the layout is searched again on every call.
        Map<Integer, View> map = viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            view = findViewById;
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * 初始化Data
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化View
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersiveHelper.INSTANCE.setStatusBarDarkFont(this, false);
        ImmersiveHelper.INSTANCE.fitTopBar(this, (RelativeLayout) findCachedView(R.id.driver_rl_top));
        String title = getIntent().getStringExtra("title");
        ((TextView) findCachedView(R.id.driver_tv_title)).setText(title);
        ToolViewModel viewModel = getViewModel();
        // When the view model is absent or has no id for the title, no extra view is shown. A
        // found section is fetched with plain findViewById, so it bypasses the cache.
        Integer findIdByTitle = viewModel == null ? null : viewModel.findIdByTitle(title);
        if (findIdByTitle != null) {
            View findViewById = findViewById(findIdByTitle.intValue());
            findViewById.setVisibility(View.VISIBLE);
        }
        ((ImageView) findCachedView(R.id.driver_iv_back)).setOnClickListener(v -> { onBackClick(this, v); });
    }

    public static final void onBackClick(CommonTipActivity activity, View view) {
        activity.finish();
    }

    /**
     * 设置内容布局
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_common_tip;
    }

    @Override
    public void startObserve() {

    }
}

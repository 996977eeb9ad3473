/*
 * Lists the units for one unit type and returns the tapped one to the activity that started it.
 * initData reads the "unitType" int extra (default 0), asks ConvertViewModel for the matching
 * UnitBean list, fills a vertical RecyclerView through UnitAdapter and wires item clicks. A tap
 * ends the activity with RESULT_OK and the chosen UnitBean in the "UnitBean" extra; back ends it
 * without a result.
 */
package com.cyretra.hzlc.driving.feature.convert;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.adapter.UnitAdapter;
import com.cyretra.hzlc.driving.feature.convert.bean.UnitBean;
import app.convert.ConvertViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择单位
 */
public final class SelectUnitActivity extends BaseVMActivity<ConvertViewModel> {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Unit type taken from the intent in initData; 0 when the extra is missing.
     */
    public int unitType;
    @Nullable
    public UnitAdapter unitAdapter;

    /**
     * The item is cast to Serializable for putExtra, so UnitBean must be Serializable or a tap
     * throws ClassCastException.
     */
    public static final void onUnitItemClick(ArrayList units, SelectUnitActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("UnitBean", (Serializable) units.get(position));
        // setResult must come before finish so the starting activity receives the chosen unit.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Finishing without setResult yields RESULT_CANCELED with no data, which the starting activity
     * can tell apart from a selection.
     */
    public static final void onBackClick(SelectUnitActivity activity, View view) {
        activity.finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_select_unit;
    }

    @Override
    @NotNull
    public ConvertViewModel initVM() {
        return (ConvertViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ConvertViewModel.class), null, null);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int viewId) {
        // Same per-id caching as in ExcelTipActivity: hits come from the map, misses are looked up
        // again on each call.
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
        RelativeLayout topLayout = (RelativeLayout) this.findCachedView(R.id.rl_top);
        this.setStatusBar(topLayout, true);
        ((TextView) this.findCachedView(R.id.tv_title)).setText("选择单位");
        ((ImageView) this.findCachedView(R.id.iv_back)).setOnClickListener((v) -> onBackClick(this, v));
        // getIntent is used without a null check, unlike ExcelTipActivity.
        this.unitType = this.getIntent().getIntExtra("unitType", 0);
        RecyclerView unitList = (RecyclerView) this.findCachedView(R.id.rcv_unit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        unitList.setLayoutManager(layoutManager);
        // The adapter is attached empty first and gets its items only if the view model returns a
        // list.
        this.unitAdapter = new UnitAdapter();
        ((RecyclerView) this.findCachedView(R.id.rcv_unit)).setAdapter(this.unitAdapter);
        ArrayList<UnitBean> units = null;
        ConvertViewModel mViewModel = this.getViewModel();
        if (mViewModel != null) {
            units = mViewModel.getUnits(this.unitType);
        }

        // When no list comes back, the RecyclerView stays empty and no click listener is set.
        if (units != null) {
            UnitAdapter adapter = this.unitAdapter;
            if (adapter != null) {
                adapter.setNewInstance(units);
            }

            UnitAdapter clickAdapter = this.unitAdapter;
            if (clickAdapter != null) {
                // The handler indexes the list passed to setNewInstance, so that list and the adapter's items
                // must stay in the same order.
                ArrayList<UnitBean> selectableUnits = units;
                clickAdapter.setOnItemClickListener((itemAdapter, itemView, position) -> onUnitItemClick(selectableUnits, this, itemAdapter, itemView, position));
            }
        }
    }

    @Override
    public void startObserve() {
    }
}

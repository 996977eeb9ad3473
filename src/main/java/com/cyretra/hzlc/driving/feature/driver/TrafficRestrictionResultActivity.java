/*
 * Shows the outcome of a traffic-restriction query. initView reads the city, plate type and raw
 * result string from the launching Intent and passes them to the view model's parseResult.
 * startObserve subscribes to the view model's result LiveData, and each RestrictionResultPage it
 * emits is copied field by field into the screen's text views. View lookups go through
 * findCachedView, which stores findViewById hits in resultViewCache until clearViewCache empties
 * it.
 */
package com.cyretra.hzlc.driving.feature.driver;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.traffic.restriction.RestrictionResultPage;
import app.traffic.restriction.TrafficRestrictionViewModel;
import app.permission.notice.ImmersiveHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrafficRestrictionResultActivity extends BaseVMActivity<TrafficRestrictionViewModel> {
   /**
    * Intent extra keys. initView reads them with the same string literals, so a change here must
    * be made there too.
    */
   @NotNull
   public static final String EXTRA_CITY_NAME = "city_name";
   @NotNull
   public static final String EXTRA_PLATE_TYPE = "plate_type";
   @NotNull
   public static final String EXTRA_QUERY_RESULT = "query_result";
   @NotNull
   public static final TrafficRestrictionResultActivity.Companion Companion = new TrafficRestrictionResultActivity.Companion(null);
   /**
    * Maps a view id to its view and is filled lazily by findCachedView.
    */
   @NotNull
   public Map<Integer, View> resultViewCache = new LinkedHashMap<>();

   public static final void onBackClicked(TrafficRestrictionResultActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   /**
    * Runs on each LiveData emission. Every id here must exist in
    * activity_traffic_restriction_result, because findCachedView returns null for a missing id and
    * setText on it throws NullPointerException.
    */
   public static final void onResult(TrafficRestrictionResultActivity activity, RestrictionResultPage result) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ((TextView)activity.findCachedView(R.id.traffic_tv_query_city)).setText(result.getCityName());
      ((TextView)activity.findCachedView(R.id.traffic_tv_query_type)).setText(result.getPlateType());
      ((TextView)activity.findCachedView(R.id.traffic_tv_today_rule)).setText(result.getTodayRule());
      ((TextView)activity.findCachedView(R.id.traffic_tv_tomorrow_rule)).setText(result.getTomorrowRule());
      ((TextView)activity.findCachedView(R.id.traffic_tv_restriction_area)).setText(result.getArea());
      ((TextView)activity.findCachedView(R.id.tv_summary)).setText(result.getSummary());
      ((TextView)activity.findCachedView(R.id.tv_numberrule)).setText(result.getNumberrule());
   }

   @Override
   public void clearViewCache() {
      this.resultViewCache.clear();
   }

   @Override
   @Nullable
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.resultViewCache;
      View view = cache.get(id);
      // Only hits are stored, so an id that is not found stays uncached and is searched again on
      // every call.
      if (view == null) {
         view = this.findViewById(id);
         if (view == null) {
            view = null;
         } else {
            cache.put(id, view);
         }
      }

      return view;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      ImmersiveHelper helper = ImmersiveHelper.INSTANCE;
      RelativeLayout topLayout = (RelativeLayout)this.findCachedView(R.id.traffic_rl_top);
      // Throws NullPointerException naming traffic_rl_top if the layout lacks that view, before
      // the status bar is adjusted.
      Intrinsics.checkNotNullExpressionValue(topLayout, "traffic_rl_top");
      helper.fitStatusBar(this, topLayout);
      ImmersiveHelper.INSTANCE.setStatusBarLightMode(this, true);
      ((ImageView)this.findCachedView(R.id.traffic_iv_back)).setOnClickListener(view -> onBackClicked(this, view));
      // queryResult is passed on even when the extra is absent, while a missing city or plate type
      // falls back to an empty string.
      String queryResult = this.getIntent().getStringExtra("query_result");
      String extra = this.getIntent().getStringExtra("city_name");
      String cityName = extra;
      if (extra == null) {
         cityName = "";
      }

      extra = this.getIntent().getStringExtra("plate_type");
      String plateType = extra;
      if (extra == null) {
         plateType = "";
      }

      TrafficRestrictionViewModel viewModel = this.getViewModel();
      // getViewModel can return null, and then nothing is parsed.
      if (viewModel != null) {
         viewModel.parseResult(queryResult, cityName, plateType);
      }

   }

   @Override
   public int setContentLayout() {
      return R.layout.activity_traffic_restriction_result;
   }

   @Override
   public void startObserve() {
      TrafficRestrictionViewModel viewModel = this.getViewModel();
      if (viewModel != null) {
         LiveData data = viewModel.getResult();
         if (data != null) {
            // Bound to this activity's lifecycle, so updates arrive only while it is at least
            // started, and the observer is removed on destroy.
            data.observe(this, (Observer<RestrictionResultPage>) result -> onResult(this, result));
         }
      }

   }

   @Override
   @NotNull
   public TrafficRestrictionViewModel initVM() {
      // Resolves the view model through Koin's LifecycleOwner extension with no qualifier and no
      // parameters.
      return (TrafficRestrictionViewModel)org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(TrafficRestrictionViewModel.class), null, null);
   }

   /**
    * Has no members; it only gives the class a static Companion instance.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

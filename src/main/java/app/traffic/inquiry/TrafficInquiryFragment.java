/*
 * Lets the user pick a plate type and a city, then asks TrafficRestrictionViewModel to query
 * traffic restrictions for them. initListeners binds the plate-type row, the city row and the
 * query button, and each click passes an Open*Action through AppUtilKt.loadInter, which calls back
 * into showPlateTypePicker, showCityPicker or queryRestriction. The pickers' callbacks fill
 * plateType, city and cityCode, which queryRestriction validates and sends to the view model.
 * Messages from the view model's LiveData are shown as toasts. View lookups go through
 * inquiryViewCache, which is emptied when the view is destroyed.
 */
package app.traffic.inquiry;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.dialog.BaseViewModelFragment;
import app.dialog.SingleEvent;
import app.permission.notice.ClickHelper;
import app.traffic.cityselect.CitySelectDialog;
import app.traffic.cityselect.PlateTypeDialog;
import app.traffic.restriction.TrafficRestrictionViewModel;
import app.util.AppUtilKt;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundLinearLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrafficInquiryFragment extends BaseViewModelFragment<TrafficRestrictionViewModel> {
   /**
    * Stays empty until the plate-type dialog reports a choice; an empty value still goes to
    * validateInput, which decides whether it is acceptable.
    */
   @NotNull
   public String plateType = "";
   @NotNull
   public String city = "";
   @NotNull
   public String cityCode = "";
   /**
    * Set by loadData from the view model, or an empty list when the view model or its list is
    * null; the city dialog and the cityCode lookup both read this same list.
    */
   @NotNull
   public List<VehiclelimitCity> cities = CollectionsKt.emptyList();
   /**
    * Maps a view id to the view found under the current root view; it must be cleared when the
    * view is destroyed, or lookups would return views from a discarded hierarchy.
    */
   @NotNull
   public Map<Integer, View> inquiryViewCache = new LinkedHashMap<>();

   /**
    * Validation runs first, so bad input only shows a toast and never reaches loadFull or the
    * query.
    */
   final void queryRestriction() {
      TrafficRestrictionViewModel viewModel = this.getViewModel();
      // A non-null result is an input error message.
      String error = viewModel.validateInput(this.plateType, this.city, this.cityCode);
      if (error != null) {
         this.showShortToast(error);
         return;
      }
      FragmentActivity activity = this.requireActivity();
      // The lambda reads the fields when it runs, not when it is created, so the query uses the
      // values current at that moment.
      AppUtilKt.loadFull(activity, () -> {
         TrafficRestrictionViewModel model = this.getViewModel();
         if (model != null) {
            model.query(this.plateType, this.city, this.cityCode);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * The dialog's preselected city comes from initialCityName; a missing view model or a null
    * result becomes "", so the dialog always receives a non-null string.
    */
   final void showCityPicker() {
      FragmentActivity activity = this.requireActivity();
      TrafficRestrictionViewModel viewModel = this.getViewModel();
      String resolvedCity;
      if (viewModel == null) {
         resolvedCity = null;
      } else {
         resolvedCity = viewModel.initialCityName(this.city, this.cities);
      }
      String selectedCity = resolvedCity == null ? "" : resolvedCity;
      CitySelectDialog citySelectDialog = new CitySelectDialog(activity, selectedCity, this.cities);
      citySelectDialog.setListener(new CitySelectDialog.CitySelectListener() {
         @Override
         public void onCitySelected(@NotNull String city) {
            // The city is stored first, then its code is looked up by name in the same cities list
            // the dialog showed, keeping city and cityCode in step.
            TrafficInquiryFragment.this.city = city;
            TrafficRestrictionViewModel model = TrafficInquiryFragment.this.getViewModel();
            TrafficInquiryFragment.this.cityCode = model.getCityCode(TrafficInquiryFragment.this.cities, city);
            ((TextView) TrafficInquiryFragment.this.findViewCached(R.id.traffic_tv_city)).setText(TrafficInquiryFragment.this.city);
            ((TextView) TrafficInquiryFragment.this.findViewCached(R.id.traffic_tv_city))
                  .setTextColor(TrafficInquiryFragment.this.requireContext().getColor(R.color.color_333333));
         }
      });
      citySelectDialog.show();
   }

   /**
    * The dialog preselects the formatCityHint result, falling back to the raw plateType when the
    * view model or the hint is null.
    */
   final void showPlateTypePicker() {
      FragmentActivity activity = this.requireActivity();
      TrafficRestrictionViewModel it = this.getViewModel();
      String hint = it != null ? it.formatCityHint(this.plateType) : null;
      String currentType = hint != null ? hint : this.plateType;
      PlateTypeDialog plateTypeDialog = new PlateTypeDialog(activity, currentType);
      plateTypeDialog.setListener(new PlateTypeDialog.OnTypeSelectListener() {
         @Override
         public void onSelected(@NotNull String type) {
            // Stores the chosen type and shows it in the plate-type row, switching the text colour
            // to color_333333.
            TrafficInquiryFragment.this.plateType = type;
            ((TextView) TrafficInquiryFragment.this.findViewCached(R.id.traffic_tv_plate_type)).setText(TrafficInquiryFragment.this.plateType);
            ((TextView) TrafficInquiryFragment.this.findViewCached(R.id.traffic_tv_plate_type))
                  .setTextColor(TrafficInquiryFragment.this.requireContext().getColor(R.color.color_333333));
         }
      });
      plateTypeDialog.show();
   }

   /**
    * A null content means there is nothing to show, so no toast appears.
    */
   public static final void onQueryResult(TrafficInquiryFragment fragment, SingleEvent event) {
      String message = (String) event.getContentIfNotHandled();
      if (message == null) {
         return;
      }
      fragment.showShortToast(message);
   }

   @Override
   public void clearViewCache() {
      this.inquiryViewCache.clear();
   }

   @Override
   @Nullable
   public View findViewCached(int viewId) {
      // A hit returns at once; on a miss the view is found under the root and cached only if
      // found, so an absent id is looked up again on every call, and null comes back while there
      // is no root view.
      Map<Integer, View> cachedView = this.inquiryViewCache;
      View view = cachedView.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(viewId);
            if (view != null) {
               cachedView.put(viewId, view);
               return view;
            }
         }
         view = null;
      }
      return view;
   }

   /**
    * Must run before the city picker opens, since showCityPicker and the cityCode lookup read
    * cities.
    */
   @Override
   public void loadData() {
      TrafficRestrictionViewModel viewModel = this.getViewModel();
      List<VehiclelimitCity> list;
      if (viewModel == null) {
         list = null;
      } else {
         list = viewModel.getCities();
      }
      this.cities = list == null ? CollectionsKt.emptyList() : list;
   }

   /**
    * Relies on findViewCached, so the view must already exist; each click goes through loadInter
    * with an action object instead of opening a picker or querying directly.
    */
   @Override
   public void initListeners() {
      ClickHelper plateTypeHelper = ClickHelper.INSTANCE;
      RoundLinearLayout plateTypeLayout = (RoundLinearLayout) this.findViewCached(R.id.traffic_rl_plate_type);
      plateTypeHelper.bindClick(plateTypeLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            FragmentActivity activity = TrafficInquiryFragment.this.requireActivity();
            AppUtilKt.loadInter(activity, new OpenPlateTypeAction(TrafficInquiryFragment.this));
         }
      });
      ClickHelper cityHelper = ClickHelper.INSTANCE;
      RoundLinearLayout cityLayout = (RoundLinearLayout) this.findViewCached(R.id.traffic_rl_city);
      cityHelper.bindClick(cityLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            FragmentActivity activity = TrafficInquiryFragment.this.requireActivity();
            AppUtilKt.loadInter(activity, new OpenCityAction(TrafficInquiryFragment.this));
         }
      });
      ClickHelper queryHelper = ClickHelper.INSTANCE;
      RoundTextView queryButton = (RoundTextView) this.findViewCached(R.id.traffic_bt_query);
      queryHelper.bindClick(queryButton, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            FragmentActivity activity = TrafficInquiryFragment.this.requireActivity();
            AppUtilKt.loadInter(activity, new OpenQueryAction(TrafficInquiryFragment.this));
         }
      });
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_traffic_restriction_inquiry;
   }

   @Override
   public void initViews() {
      TrafficRestrictionViewModel viewModel = this.getViewModel();
      if (viewModel != null) {
         LiveData data = viewModel.getMessages();
         if (data != null) {
            // Observing with the view's lifecycle owner ties the observation to the view, so it
            // stops when the view is destroyed.
            data.observe(this.getViewLifecycleOwner(), event -> onQueryResult(this, (SingleEvent) event));
         }
      }
   }

   @Override
   @NotNull
   public TrafficRestrictionViewModel createViewModel() {
      // Gets the view model through Koin's lifecycle-owner extension, with no qualifier or
      // parameters.
      return (TrafficRestrictionViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(TrafficRestrictionViewModel.class), null, null);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing here keeps the cache from holding views of the destroyed hierarchy; a recreated
      // view is looked up afresh.
      this.clearViewCache();
   }
}

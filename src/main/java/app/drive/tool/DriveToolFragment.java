/*
 * Shows a screen of nine image buttons, and each one opens the same tool detail activity with a
 * different title string as its "title" extra. Views are looked up through findViewCached, which
 * fills viewCache lazily from the fragment's root view. onDestroyView empties that cache so a
 * later view hierarchy is never served stale views. initListeners first passes subjectType to the
 * view model's saveScore and then binds every button, so it needs the layout inflated: if a button
 * view is missing, the not-null check throws.
 */
package app.drive.tool;

import android.view.View;
import android.widget.ImageView;

import app.dialog.BaseViewModelFragment;
import app.driver.vm.ExamViewModel;
import app.nav.route.ActivityRoutes;
import app.nav.route.RouterFacade;
import app.permission.notice.ClickHelper;

import com.cyretra.hzlc.driving.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DriveToolFragment extends BaseViewModelFragment<ExamViewModel> {
   /**
    * Subject type handed to saveScore in initListeners; nothing in this class changes it from 1.
    */
   public int subjectType = 1;
   @NotNull
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   /**
    * Every button goes through here, so the title is the only thing that differs per button;
    * ToolIdMapper has a case for each of the nine titles used below.
    */
   private final void openTitledPage(String title) {
      RouterFacade.INSTANCE.startFromFragment(this, ActivityRoutes.INSTANCE.getToolDetailActivity(), TuplesKt.to("title", title));
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   @Nullable
   public View findViewCached(int id) {
      // A cache hit returns at once. On a miss the id is searched under getView(), which is null
      // before the view exists or after it is destroyed. Only non-null results are stored, so a
      // miss before inflation is retried on the next call instead of being remembered as null.
      Map cache = this.viewCache;
      View view = (View)cache.get(id);
      View result = view;
      if (view == null) {
         view = this.getView();
         if (view != null) {
            result = view.findViewById(id);
         } else {
            result = null;
         }

         if (result != null) {
            cache.put(id, result);
         }
      }

      return result;
   }

   @Override
   public void loadData() {
   }

   @Override
   public void initListeners() {
      // saveScore runs before any button is bound; a null view model skips it without stopping the
      // binding below.
      ExamViewModel viewModel = (ExamViewModel)this.getViewModel();
      if (viewModel != null) {
         viewModel.saveScore(this.subjectType);
      }

      ClickHelper clickHelper = ClickHelper.INSTANCE;
      ImageView button = (ImageView)this.findViewCached(R.id.driver_iv_fun1);
      // Kotlin's not-null check throws here if the id is not found under the current view, so a
      // layout without this id fails when listeners are bound rather than later on click.
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun1");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("报名流程");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun2);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun2");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("学车流程");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun3);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun3");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("作弊处罚");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun4);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun4");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("驾考体检");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun5);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun5");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("费用说明");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun6);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun6");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("领证流程");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun7);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun7");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("驾照挂失");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun8);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun8");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("驾照换领");
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      button = (ImageView)this.findViewCached(R.id.driver_iv_fun9);
      Intrinsics.checkNotNullExpressionValue(button, "driver_iv_fun9");
      clickHelper.setOnClick(button, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            DriveToolFragment.this.openTitledPage("事故处理");
         }
      });
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_drive_tool;
   }

   @Override
   public void initViews() {
   }

   @Override
   @NotNull
   public ExamViewModel createViewModel() {
      // Resolved through Koin with this fragment as owner; the two nulls mean no qualifier and no
      // parameters.
      return (ExamViewModel)org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ExamViewModel.class), null, null);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base teardown so views found in the old hierarchy are dropped; otherwise
      // findViewCached would keep returning views from a destroyed layout.
      this.clearViewCache();
   }
}

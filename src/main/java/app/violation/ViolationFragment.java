/*
 * Drives a screen with two subject tabs, dropdown rows for picking an exam type, and shortcut
 * tiles that open article, practice, exam and picture activities. A tab click sets subjectType to
 * 1 or 4, passes it to saveScore and calls reloadData. The dropdown rows open
 * SelectExamTypeDialog, whose callbacks save the chosen type and also call reloadData. reloadData
 * asks the view model to loadProgress, and initViews observes the progress LiveData, writing each
 * DriverHomeRecord into four text views through bindStats. subjectType is read when a route is
 * clicked, so routes always follow the latest tab.
 */
package app.violation;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.dialog.BaseViewModelFragment;
import app.driver.vm.DriverHomeRecord;
import app.driver.vm.ExamViewModel;
import app.exam.dialog.SelectExamTypeDialog;
import app.nav.route.ActivityRoutes;
import app.nav.route.RouterFacade;
import app.permission.notice.ClickHelper;
import app.permission.notice.ImmersiveHelper;

import com.cyretra.hzlc.driving.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViolationFragment extends BaseViewModelFragment<ExamViewModel> {
   /**
    * Starts at 1, the value the ll_kmy tab click sets; the ll_kms click sets 4. Click handlers
    * read it when clicked, not when bound.
    */
   public int subjectType = 1;
   @NotNull
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   /**
    * Observer body for progress records. It casts found views without null checks, which holds
    * because initViews observes with the view lifecycle owner, so records arrive only while the
    * view exists. Both tab subtitles get the same getVehicleCode text; the two counters get the
    * practice-count and pass-rate texts.
    */
   public static final void bindStats(ViolationFragment fragment, DriverHomeRecord record) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ((TextView)fragment.findViewCached(R.id.tv_kmy_2)).setText(record.getVehicleCode());
      ((TextView)fragment.findViewCached(R.id.tv_kms_2)).setText(record.getVehicleCode());
      ((TextView)fragment.findViewCached(R.id.tv_kslx_quantity)).setText(record.getPracticeCountText());
      ((TextView)fragment.findViewCached(R.id.tv_mnks_quantity)).setText(record.getPassRateText());
   }

   // Lets the exam type callbacks reach the view model.
   public static final ExamViewModel viewModelOf(ViolationFragment fragment) {
      // May return null; both callbacks check before calling saveType.
      return (ExamViewModel)fragment.getViewModel();
   }

   private final void openMockExam() {
      // Shared by the iv_jx500, iv_zxt and iv_ntgk tiles. The practice and mock exam routes pass
      // subjectType under "subject"; this one passes it under "subject_type", with sort_type
      // "rand" and exam_type 3.
      RouterFacade.INSTANCE.startFromFragment(this, ActivityRoutes.INSTANCE.getExamActivity(), new Pair[]{new Pair("subject_type", this.subjectType), new Pair("sort_type", "rand"), new Pair("exam_type", 3)});
   }

   /**
    * Puts both tabs back to the unselected look. Each tab click calls this first and then
    * highlights its own tab; in the other order the reset would undo the highlight, and without it
    * both tabs could look selected at once.
    */
   private final void resetTabStyles() {
      ((RelativeLayout)this.findViewCached(R.id.ll_kmy)).setBackgroundResource(R.drawable.shape_ecedff_8);
      ((TextView)this.findViewCached(R.id.tv_kmy_1)).setTextColor(this.getResources().getColor(R.color.color_333333));
      ((TextView)this.findViewCached(R.id.tv_kmy_2)).setTextColor(Color.parseColor("#333333"));
      ((ImageView)this.findViewCached(R.id.iv_kmy_down)).setImageResource(R.mipmap.icon_down);
      ((RelativeLayout)this.findViewCached(R.id.ll_kms)).setBackgroundResource(R.drawable.shape_ecedff_8);
      ((TextView)this.findViewCached(R.id.tv_kms_1)).setTextColor(this.getResources().getColor(R.color.color_333333));
      ((TextView)this.findViewCached(R.id.tv_kms_2)).setTextColor(Color.parseColor("#333333"));
      ((ImageView)this.findViewCached(R.id.iv_kms_down)).setImageResource(R.mipmap.icon_down);
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   @Nullable
   public View findViewCached(int id) {
      // Misses are not stored, so an id looked up before the view exists is retried later; hits
      // skip findViewById entirely.
      Map cache = this.viewCache;
      View cached = (View)cache.get(id);
      View result;
      if ((result = cached) == null) {
         View root = this.getView();
         if (root != null) {
            result = root.findViewById(id);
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
      // Passes the starting subjectType to saveScore before any listener is bound, the same step a
      // tab click performs.
      ExamViewModel viewModel = (ExamViewModel)this.getViewModel();
      if (viewModel != null) {
         viewModel.saveScore(this.subjectType);
      }

      ImmersiveHelper immersiveHelper = ImmersiveHelper.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      ImageView imageView = (ImageView)this.findViewCached(R.id.rl_top);
      Intrinsics.checkNotNullExpressionValue(imageView, "rl_top");
      // requireActivity throws if the fragment is not attached, so this setup must run while
      // attached; rl_top must also be present or the not-null check throws first.
      immersiveHelper.fitTopView(activity, imageView);
      immersiveHelper = ImmersiveHelper.INSTANCE;
      activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      immersiveHelper.setStatusBarMode(activity, true);
      ClickHelper clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.ll_xfjfzc);
      Intrinsics.checkNotNullExpressionValue(imageView, "ll_xfjfzc");
      // Each of the four article tiles opens the same ArticleActivity and differs only in its
      // "title" extra.
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getArticleActivity(), TuplesKt.to("title", "学法减分政策解读"));
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.ll_xfjfwq);
      Intrinsics.checkNotNullExpressionValue(imageView, "ll_xfjfwq");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getArticleActivity(), TuplesKt.to("title", "学法减分常见误区"));
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.ll_xfjfbh);
      Intrinsics.checkNotNullExpressionValue(imageView, "ll_xfjfbh");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getArticleActivity(), TuplesKt.to("title", "学法减分被驳回"));
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.ll_ptshgd);
      Intrinsics.checkNotNullExpressionValue(imageView, "ll_ptshgd");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getArticleActivity(), TuplesKt.to("title", "了解平台审核规定"));
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      RelativeLayout relativeLayout = (RelativeLayout)this.findViewCached(R.id.ll_kmy);
      Intrinsics.checkNotNullExpressionValue(relativeLayout, "ll_kmy");
      clickHelper.setOnClick(relativeLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // Reset before highlighting, then record subject 1, pass it to saveScore and reload
            // progress so the stats match the newly selected tab.
            ViolationFragment.this.resetTabStyles();
            ((RelativeLayout)ViolationFragment.this.findViewCached(R.id.ll_kmy)).setBackgroundResource(R.drawable.shape_main_8);
            ((TextView)ViolationFragment.this.findViewCached(R.id.tv_kmy_1)).setTextColor(ViolationFragment.this.getResources().getColor(R.color.white));
            ((TextView)ViolationFragment.this.findViewCached(R.id.tv_kmy_2)).setTextColor(ViolationFragment.this.getResources().getColor(R.color.white));
            ((ImageView)ViolationFragment.this.findViewCached(R.id.iv_kmy_down)).setImageResource(R.mipmap.icon_down_white);
            ViolationFragment.this.subjectType = 1;
            ExamViewModel viewModel = (ExamViewModel)ViolationFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.saveScore(ViolationFragment.this.subjectType);
            }

            ViolationFragment.this.reloadData();
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      LinearLayout linearLayout = (LinearLayout)this.findViewCached(R.id.ll_kmy_down);
      Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_kmy_down");
      clickHelper.setOnClick(linearLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // The dialog starts on the last saved type; when the view model or its last type is
            // null it falls back to "小车". Picking a type runs SubjectOneTypeCallback, which saves
            // it and reloads.
            FragmentActivity activity = ViolationFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ExamViewModel viewModel = (ExamViewModel)ViolationFragment.this.getViewModel();
            String type;
            if (viewModel != null) {
               type = viewModel.getLastType();
               if (type == null) {
                  type = "小车";
               }
            } else {
               type = "小车";
            }

            SelectExamTypeDialog dialog = new SelectExamTypeDialog(activity, type);
            dialog.setOnTypeSelected(new SubjectOneTypeCallback(ViolationFragment.this));
            dialog.show();
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      RelativeLayout kmsLayout = (RelativeLayout)this.findViewCached(R.id.ll_kms);
      Intrinsics.checkNotNullExpressionValue(kmsLayout, "ll_kms");
      clickHelper.setOnClick(kmsLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // Mirror of the ll_kmy click with subject 4: reset both tabs, highlight ll_kms, save
            // the subject, reload.
            ViolationFragment.this.resetTabStyles();
            ((RelativeLayout)ViolationFragment.this.findViewCached(R.id.ll_kms)).setBackgroundResource(R.drawable.shape_main_8);
            ((TextView)ViolationFragment.this.findViewCached(R.id.tv_kms_1)).setTextColor(ViolationFragment.this.getResources().getColor(R.color.white));
            ((TextView)ViolationFragment.this.findViewCached(R.id.tv_kms_2)).setTextColor(ViolationFragment.this.getResources().getColor(R.color.white));
            ((ImageView)ViolationFragment.this.findViewCached(R.id.iv_kms_down)).setImageResource(R.mipmap.icon_down_white);
            ViolationFragment.this.subjectType = 4;
            ExamViewModel viewModel = (ExamViewModel)ViolationFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.saveScore(ViolationFragment.this.subjectType);
            }

            ViolationFragment.this.reloadData();
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      linearLayout = (LinearLayout)this.findViewCached(R.id.ll_kms_down);
      Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_kms_down");
      clickHelper.setOnClick(linearLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // Same initial-type fallback as the ll_kmy_down row, but the choice goes to
            // SubjectFourTypeCallback; the two callbacks behave alike and neither changes
            // subjectType.
            FragmentActivity activity = ViolationFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ExamViewModel viewModel = (ExamViewModel)ViolationFragment.this.getViewModel();
            String type;
            if (viewModel != null) {
               type = viewModel.getLastType();
               if (type == null) {
                  type = "小车";
               }
            } else {
               type = "小车";
            }

            SelectExamTypeDialog dialog = new SelectExamTypeDialog(activity, type);
            dialog.setOnTypeSelected(new SubjectFourTypeCallback(ViolationFragment.this));
            dialog.show();
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      relativeLayout = (RelativeLayout)this.findViewCached(R.id.rl_kslx);
      Intrinsics.checkNotNullExpressionValue(relativeLayout, "rl_kslx");
      clickHelper.setOnClick(relativeLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // subjectType is read at click time, so practice opens for whichever tab was selected
            // last.
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getPracticeActivity(), TuplesKt.to("subject", ViolationFragment.this.subjectType));
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      relativeLayout = (RelativeLayout)this.findViewCached(R.id.rl_mnks);
      Intrinsics.checkNotNullExpressionValue(relativeLayout, "rl_mnks");
      clickHelper.setOnClick(relativeLayout, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // Uses the same "subject" key as the practice route, also read at click time.
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getMockExamActivity(), TuplesKt.to("subject", ViolationFragment.this.subjectType));
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.iv_jx500);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_jx500");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            ViolationFragment.this.openMockExam();
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.iv_yjdh);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_yjdh");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // The only route in this screen that passes no extras.
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getYjdhActivity());
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.iv_zxt);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_zxt");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            ViolationFragment.this.openMockExam();
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.iv_traffic_sign);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_traffic_sign");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            // The two picture tiles share PictureActivity and differ only in the "title" extra.
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getPictureActivity(), TuplesKt.to("title", "交通标志"));
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.iv_ntgk);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_ntgk");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            ViolationFragment.this.openMockExam();
         }
      });
      clickHelper = ClickHelper.INSTANCE;
      imageView = (ImageView)this.findViewCached(R.id.iv_car_picture);
      Intrinsics.checkNotNullExpressionValue(imageView, "iv_car_picture");
      clickHelper.setOnClick(imageView, new ClickHelper.ClickCallback() {
         @Override
         public void onClick() {
            RouterFacade.INSTANCE.startFromFragment(ViolationFragment.this, ActivityRoutes.INSTANCE.getPictureActivity(), TuplesKt.to("title", "车辆图解"));
         }
      });
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_violation;
   }

   @Override
   public void initViews() {
      // Observing with getViewLifecycleOwner removes the observer when the view is destroyed, so a
      // recreated view adds one new observer instead of stacking them. A null view model or
      // LiveData leaves the stats unbound.
      ExamViewModel viewModel = (ExamViewModel)this.getViewModel();
      if (viewModel != null) {
         LiveData progress = viewModel.getProgress();
         if (progress != null) {
            progress.observe(this.getViewLifecycleOwner(), (Observer<DriverHomeRecord>) record -> bindStats(this, record));
         }
      }

   }

   @Override
   @NotNull
   public ExamViewModel createViewModel() {
      // Resolved through Koin with this fragment as owner and no qualifier or parameters.
      return (ExamViewModel)org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ExamViewModel.class), null, null);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears cached views after the base teardown so a recreated layout is looked up afresh.
      this.clearViewCache();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reloads on every resume, including a return from the activities this screen starts, in
      // addition to the reloads after tab and type changes.
      this.reloadData();
   }

   final void reloadData() {
      // This method binds nothing itself; the views change only when the progress LiveData
      // observed in initViews emits.
      ExamViewModel viewModel = (ExamViewModel)this.getViewModel();
      if (viewModel != null) {
         viewModel.loadProgress();
      }

   }
}

/*
 * Shows progress in a fragment dialog at 80% width, with a look that depends on mode, set at
 * construction or through setMode. initViews binds the close button and then shows or hides the
 * spinner, bar, counter, close button, title and tip for that mode. Afterwards updateProgress
 * pushes progress and max into the bar and counter. Every view lookup goes through findViewCached,
 * which keeps found views by id in progressViewCache until onDestroyView clears it. dismissLoading
 * closes the dialog only while it is attached.
 */
package app.scan.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScanProgressDialog extends BaseScanDialog {
   @NotNull
   public Map<Integer, View> progressViewCache;
   @NotNull
   public Context appContext;
   /**
    * 0 keeps the layout as inflated, with its close button; 1, 2 and 3 change it in initViews; any
    * other value falls to the default branch and acts like 0. Changing it after initViews has run
    * does not touch the views.
    */
   public int mode;

   @Override
   public int getLayoutId() {
      return R.layout.dialog_scan_progress;
   }

   @Override
   public float getDefaultWidthRatio() {
      return 0.8F;
   }

   @NotNull
   public final Context getAppContext() {
      return this.appContext;
   }

   public final void setAppContext(@NotNull Context context) {
      this.appContext = context;
   }

   public final int getMode() {
      return this.mode;
   }

   public final void setMode(int mode) {
      this.mode = mode;
   }

   // Default-arguments constructor: mask bit 2 makes mode 0
   public ScanProgressDialog(Context context, int mode, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? 0 : mode);
   }

   @Override
   public void clearViewCache() {
      // Clears only progressViewCache. Cached views belong to one root, so keeping them past
      // onDestroyView would hand back views from a discarded layout.
      this.progressViewCache.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   @Nullable
   public View findViewCached(int id) {
      Map<Integer, View> cache = this.progressViewCache;
      // Misses are never stored: with no root yet, or an id the layout lacks, it returns null and
      // a later call looks again.
      View view = cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }
         view = null;
      }

      return view;
   }

   @Override
   public void initViews(@Nullable View root, @androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      ((ImageView)this.findViewCached(R.id.scan_iv_close)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            ScanProgressDialog.this.dismiss();
         }
      });
      // Modes 1 to 3 all hide the close button, so the dialog cannot be dismissed from its own UI
      // in those modes.
      switch (this.mode) {
         case 0:
         default:
            break;
         // Mode 1 keeps only the circular spinner, hiding the bar, the counter text and the close
         // button.
         case 1:
            ((ProgressBar)this.findViewCached(R.id.scan_progressBar_cirle)).setVisibility(View.VISIBLE);
            ((ProgressBar)this.findViewCached(R.id.scan_scan_progressbar)).setVisibility(View.GONE);
            ((TextView)this.findViewCached(R.id.scan_tv_current_progress)).setVisibility(View.GONE);
            ((ImageView)this.findViewCached(R.id.scan_iv_close)).setVisibility(View.GONE);
            break;
         // Modes 2 and 3 show both spinner and bar, hide the counter, title and close button, and
         // show the tip. They also make the content background transparent through appContext
         // resources. Mode 3 additionally replaces the tip with a fixed text.
         case 2:
         case 3:
            ((ProgressBar)this.findViewCached(R.id.scan_progressBar_cirle)).setVisibility(View.VISIBLE);
            ((ProgressBar)this.findViewCached(R.id.scan_scan_progressbar)).setVisibility(View.VISIBLE);
            ((TextView)this.findViewCached(R.id.scan_tv_current_progress)).setVisibility(View.GONE);
            ((ImageView)this.findViewCached(R.id.scan_iv_close)).setVisibility(View.GONE);
            ((TextView)this.findViewCached(R.id.scan_tv_title)).setVisibility(View.GONE);
            ((TextView)this.findViewCached(R.id.scan_tv_tip)).setVisibility(View.VISIBLE);
            if (this.mode == 3) {
               ((TextView)this.findViewCached(R.id.scan_tv_tip)).setText("图片格式转化中..");
            }

            ((LinearLayout)this.findViewCached(R.id.scan_ly_content)).setBackgroundColor(this.appContext.getResources().getColor(R.color.transparent));
      }

   }

   /**
    * Does nothing while the bar cannot be found, as before the view exists or after it is
    * destroyed. For progress 3 and max 10 the counter reads "3/10"; in modes 2 and 3 that counter
    * is hidden, so only the bar shows the change.
    */
   public final void updateProgress(int progress, int max) {
      if ((ProgressBar)this.findViewCached(R.id.scan_scan_progressbar) != null) {
         ((ProgressBar)this.findViewCached(R.id.scan_scan_progressbar)).setProgress(progress);
         ((ProgressBar)this.findViewCached(R.id.scan_scan_progressbar)).setMax(max);
         ((TextView)this.findViewCached(R.id.scan_tv_current_progress)).setText(progress + "/" + max);
      }

   }

   public ScanProgressDialog(@NotNull Context tcontext) {
      this(tcontext, 0);
   }

   /** Closes the dialog when it is shown; a no-op otherwise. */
   public final void dismissLoading() {
      // Allowing state loss lets this close the dialog even after the host has saved its state,
      // where a plain dismiss would throw.
      if (getDialog() != null && isAdded()) {
         dismissAllowingStateLoss();
      }
   }

   /**
    * Delegates to dismissLoading and adds no behavior of its own.
    */
   public final void dismissDialog() {
      dismissLoading();
   }

   /**
    * Every other constructor ends here; the one-argument form passes mode 0. appContext is later
    * used to resolve colors in modes 2 and 3.
    */
   public ScanProgressDialog(@NotNull Context context, int mode) {
      super();
      this.appContext = context;
      this.mode = mode;
      this.progressViewCache = new LinkedHashMap<>();
   }
}

package app.scan.dialog;

import android.os.Bundle;
import android.view.View;

import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base for the full-screen scan dialogs. It has no layout or animation of its own (0 for both),
 * drops the window title, ignores touches outside the dialog and uses the full width ratio.
 */
public class BaseScanDialog extends BaseDialogFragment {
   // Views already looked up by id in the fragment's root view
   @NotNull
   public Map<Integer, View> scanViewCache = new LinkedHashMap<>();

   @Override
   public int getLayoutId() {
      return 0;
   }

   @Override
   public boolean keepsTitleFeature() {
      return false;
   }

   public boolean isCancelableOnTouchOutside() {
      return false;
   }

   @Override
   public float getDefaultWidthRatio() {
      return 1.0F;
   }

   @Override
   public int getAnimationRes() {
      return 0;
   }

   @Override
   public void initViews(@Nullable View root, @androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
   }

   @Override
   public void clearViewCache() {
      this.scanViewCache.clear();
   }

   /**
    * The cache is cleared after super, so views from a destroyed hierarchy are never handed out
    * once the view is recreated.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   @Nullable
   public View findViewCached(int id) {
      // Returns null when there is no root view or the id is not found. Misses are not cached, so
      // a later call looks the id up again.
      Map<Integer, View> cache = this.scanViewCache;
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
}

/*
 * Offers save and share choices in a fragment dialog: a title, two tabs that swap which save
 * button is visible, a more button and a close button. bindListeners, run from initViews, wires
 * each view through findViewCached. Each action button reports a type code to the optional
 * ShareListener and then dismisses. Tapping the title opens a ScanEditDialog prefilled with the
 * current title, and a confirmed edit updates the view, the title field and the listener. onCreate
 * sets a no-title style, and onStart rewrites the window flags.
 */
package app.scan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.app.MyApplication;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScanShareDialog extends BaseScanDialog {
   /**
    * Optional; every action checks it first. With none set, the buttons only dismiss and a rename
    * changes nothing.
    */
   @Nullable
   public ScanShareDialog.ShareListener shareListener;
   @NotNull
   public final Context appContext;
   /**
    * Put into the title view when bindListeners runs and replaced after a confirmed rename; the
    * no-argument constructor leaves it empty.
    */
   @NotNull
   public String title;
   /**
    * Kept apart from the base class's scanViewCache. findViewCached and clearViewCache here use only
    * this map.
    */
   @NotNull
   public Map<Integer, View> shareViewCache;

   @Override
   public int getLayoutId() {
      return R.layout.dialog_scan_share;
   }

   @Nullable
   public final ScanShareDialog.ShareListener getShareListener() {
      return this.shareListener;
   }

   // Used when the dialog is restored after a recreate; it comes back without its title and listener.
   public ScanShareDialog() {
      this(MyApplication.context, "");
   }

   /**
    * Every constructor ends here, so the cache map exists before any lookup and findViewCached
    * never meets a null map.
    */
   public ScanShareDialog(@NotNull Context mContext, @NotNull String title) {
      super();
      this.appContext = mContext;
      this.title = title;
      this.shareViewCache = new LinkedHashMap<>();
   }

   @Override
   public void initViews(@Nullable View root, @androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.bindListeners();
   }

   /**
    * Needs the view to exist: before that, findViewCached returns null and the setOnClickListener
    * calls on those results would throw.
    */
   private final void bindListeners() {
      ((ImageView)this.findViewCached(R.id.scan_iv_close)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            ScanShareDialog.this.dismiss();
         }
      });
      ((TextView)this.findViewCached(R.id.scan_tv_title)).setText(this.title);
      ((RoundTextView)this.findViewCached(R.id.scan_tv_pdf)).setOnClickListener(new View.OnClickListener() {
         // The scan_tv_pdf tab shows scan_tv_save_ben, hides scan_tv_save_album, highlights itself
         // and clears the photo tab's background. The photo tab below mirrors this, so after
         // either tap only one save button is visible.
         public final void onClick(View it) {
            ((TextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_save_ben)).setVisibility(View.VISIBLE);
            ((TextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_save_album)).setVisibility(View.GONE);
            ((RoundTextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_pdf)).setBackgroundResource(R.drawable.shape_fff_10);
            ((TextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_photo)).setBackgroundColor(ScanShareDialog.this.getResources().getColor(R.color.transparent));
         }
      });
      ((TextView)this.findViewCached(R.id.scan_tv_photo)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            ((TextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_save_album)).setVisibility(View.VISIBLE);
            ((TextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_save_ben)).setVisibility(View.GONE);
            ((TextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_photo)).setBackgroundResource(R.drawable.shape_fff_10);
            ((RoundTextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_pdf)).setBackgroundColor(ScanShareDialog.this.getResources().getColor(R.color.transparent));
         }
      });
      ((TextView)this.findViewCached(R.id.scan_tv_save_ben)).setOnClickListener(new View.OnClickListener() {
         // Reports and then dismisses; the dialog closes even when no listener is set. The
         // save_album and more buttons follow the same pattern with their own codes.
         public final void onClick(View it) {
            if (ScanShareDialog.this.getShareListener() != null) {
               ScanShareDialog.ShareListener listener = ScanShareDialog.this.getShareListener();
               if (listener != null) {
                  listener.onAction(0, "");
               }
            }

            ScanShareDialog.this.dismiss();
         }
      });
      ((TextView)this.findViewCached(R.id.scan_tv_save_album)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            if (ScanShareDialog.this.getShareListener() != null) {
               ScanShareDialog.ShareListener listener = ScanShareDialog.this.getShareListener();
               if (listener != null) {
                  listener.onAction(1, "");
               }
            }

            ScanShareDialog.this.dismiss();
         }
      });
      ((TextView)this.findViewCached(R.id.scan_tv_more)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            if (ScanShareDialog.this.getShareListener() != null) {
               ScanShareDialog.ShareListener listener = ScanShareDialog.this.getShareListener();
               if (listener != null) {
                  listener.onAction(2, "");
               }
            }

            ScanShareDialog.this.dismiss();
         }
      });
      ((TextView)this.findViewCached(R.id.scan_tv_title)).setOnClickListener(new View.OnClickListener() {
         // Each tap builds a new ScanEditDialog on the requireActivity host, prefilled with the
         // current title; requireActivity throws if the fragment is no longer attached.
         public final void onClick(View it) {
            FragmentActivity activity = ScanShareDialog.this.requireActivity();
            String currentTitle = ScanShareDialog.this.title;
            ScanEditDialog dialog = new ScanEditDialog(activity, "重命名", "重命名", currentTitle);
            dialog.setConfirmListener(new ScanEditDialog.ConfirmListener() {
               public void onConfirm(@NotNull String content) {
                  // The rename is applied only while a listener is set. Confirming "Receipt"
                  // updates the title view and field, then reports onAction(3, "Receipt"); with no
                  // listener, the new name is dropped.
                  ScanShareDialog.ShareListener listener = ScanShareDialog.this.getShareListener();
                  if (listener != null) {
                     ((TextView)ScanShareDialog.this.findViewCached(R.id.scan_tv_title)).setText(content);
                     ScanShareDialog.this.setTitle(content);
                     listener.onAction(3, content);
                  }
               }
            });
            dialog.show();
         }
      });
   }

   @NotNull
   public final Context getAppContext() {
      return this.appContext;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(@NotNull String title) {
      this.title = title;
   }

   /**
    * Same store as setShareListener; both accept null to remove the listener.
    */
   public final void setOnShareListener(@Nullable ScanShareDialog.ShareListener listener) {
      this.shareListener = listener;
   }

   public final void setShareListener(@Nullable ScanShareDialog.ShareListener listener) {
      this.shareListener = listener;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // DialogFragment needs setStyle before the dialog is created, which is why it sits in
      // onCreate and not in initViews.
      this.setStyle(STYLE_NO_TITLE, R.style.popwindowDialog);
   }

   @Override
   public void clearViewCache() {
      // Clears only shareViewCache, so views from a destroyed layout are not handed back after the
      // view is recreated.
      this.shareViewCache.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   @Nullable
   public View findViewCached(int id) {
      Map<Integer, View> cache = this.shareViewCache;
      // A miss, with no root or with an id the layout lacks, returns null and is not stored, so
      // later calls retry.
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
   public void onStart() {
      super.onStart();
      // onStart runs on every start of the fragment, so the flags are set again each time the
      // dialog comes back to the foreground.
      if (this.getDialog() != null) {
         Dialog dialog = this.getDialog();
         Window window = dialog.getWindow();
         if (window != null) {
            // Replaces all window flags with FLAG_LAYOUT_IN_SCREEN
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            window.setAttributes(attributes);
         }
      }
   }

   public interface ShareListener {
      /**
       * type is 0 for save_ben, 1 for save_album, 2 for more and 3 for a rename; content is empty
       * except for 3, where it holds the new title.
       */
      void onAction(int type, @NotNull String content);
   }
}

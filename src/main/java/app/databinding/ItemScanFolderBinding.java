/*
 * Gives code typed access to the views of the item_scan_folder layout: a LinearLayout whose one
 * required child is the TextView scan_tv_folder_name. inflate builds the tree, optionally adds it
 * to a parent, and calls bind. bind either wraps the root and the TextView or throws a
 * NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class ItemScanFolderBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView folderName;

   public ItemScanFolderBinding(@NonNull LinearLayout root, @NonNull TextView folderName) {
      this.root = root;
      this.folderName = folderName;
   }

   @NonNull
   public static ItemScanFolderBinding bind(@NonNull View rootView) {
      TextView folderName = (TextView)rootView.findViewById(R.id.scan_tv_folder_name);
      if(folderName != null) {
         return new ItemScanFolderBinding((LinearLayout)rootView, folderName);
      } else {
         String resourceName = rootView.getResources().getResourceName(R.id.scan_tv_folder_name);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static ItemScanFolderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemScanFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false returns the item's own root for bind, while a non-null parent still supplies
      // layout params. When attachToParent is true, parent must be non-null.
      View root = inflater.inflate(R.layout.item_scan_folder, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }
}

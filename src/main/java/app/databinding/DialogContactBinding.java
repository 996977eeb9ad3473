/*
 * Gives code typed access to the views of the dialog_contact layout: a ConstraintLayout root with
 * one ImageView and three TextViews. inflate creates the tree, adds it to a parent if asked, and
 * then calls bind. bind finds the four views by id and stores them in final fields. If any is
 * absent, it throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class DialogContactBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView tvKf1;

   /**
    * The parameter order (iconView, labelOne, tvKf1, labelThree) differs from the field order. The
    * three TextView parameters share a type, so only their position keeps each one bound to the
    * right view.
    */
   public DialogContactBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView, @NonNull TextView labelOne, @NonNull TextView tvKf1, @NonNull TextView labelThree) {
      this.root = root;
      this.iconView = iconView;
      this.labelOne = labelOne;
      this.tvKf1 = tvKf1;
      this.labelThree = labelThree;
   }

   @NonNull
   public static DialogContactBinding bind(@NonNull View rootView) {
      // id of the view currently looked up, reported if it is missing
      int missingId = 2131296574;
      ImageView iconView = (ImageView)rootView.findViewById(2131296574);
      if(iconView != null) {
         missingId = 2131297334;
         TextView labelOne = (TextView)rootView.findViewById(2131297334);
         if(labelOne != null) {
            missingId = R.id.tv_kf1;
            TextView tvKf1 = (TextView)rootView.findViewById(R.id.tv_kf1);
            if(tvKf1 != null) {
               missingId = 2131297352;
               TextView labelThree = (TextView)rootView.findViewById(2131297352);
               if(labelThree != null) {
                  return new DialogContactBinding((ConstraintLayout)rootView, iconView, labelOne, tvKf1, labelThree);
               }
            }
         }
      }

      // Reached only after a null lookup, with missingId holding the id of that lookup.
      // getResourceName throws Resources.NotFoundException if the id is unknown to these
      // resources.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false returns the layout's own root for bind, while a non-null parent still
      // provides layout params. When attachToParent is true, parent must be non-null.
      View root = inflater.inflate(R.layout.dialog_contact, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }
}

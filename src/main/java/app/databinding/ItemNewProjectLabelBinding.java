/*
 * Binds the item_new_project_label layout, whose RelativeLayout root holds two ImageViews. inflate
 * loads it and calls bind. bind finds both images by R.id constant and either returns the binding
 * or throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class ItemNewProjectLabelBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot and the cast in bind use that type rather than
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView projectBgImage;

  @NonNull
  public final ImageView projectLabelImage;

  public ItemNewProjectLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView projectBgImage, @NonNull ImageView projectLabelImage) {
    this.rootView = rootView;
    this.projectBgImage = projectBgImage;
    this.projectLabelImage = projectLabelImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProjectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the list container as parent with attachToParent false to give the item layout parameters
   * for that container without adding it to the container.
   */
  @NonNull
  public static ItemNewProjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_project_label, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProjectLabelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // If either image is missing, control breaks out of this block to the throw; only when both
    // are found does bind return.
    missingId: {
      id = R.id.schedule_iv_project_bg;
      ImageView projectBgImage = rootView.findViewById(id);
      if (projectBgImage == null) {
        break missingId;
      }

      id = R.id.schedule_iv_project_label;
      ImageView projectLabelImage = rootView.findViewById(id);
      if (projectLabelImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemNewProjectLabelBinding((RelativeLayout) rootView, projectBgImage,
          projectLabelImage);
    }
    // id holds whichever lookup failed, so the message names that image's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_mine layout, a NestedScrollView root holding two ImageViews and a GridLayout,
 * all required. inflate builds the tree and calls bind. bind looks each child up by id and throws
 * naming the first one missing, so a returned binding has no null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * imageViewA is bound from iv_msg and imageViewB from iv_setting.
   */
  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final ImageView imageViewB;

  /**
   * Bound from splash_grid_horizontal_layout.
   */
  @NonNull
  public final GridLayout gridLayout;

  public FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageViewA,
      @NonNull ImageView imageViewB, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.imageViewA = imageViewA;
    this.imageViewB = imageViewB;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root unattached so that it, rather than parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run iv_msg, iv_setting, splash_grid_horizontal_layout; the id set just before a
    // failed lookup is the one reported.
    missingId: {
      id = R.id.iv_msg;
      ImageView imageViewA = rootView.findViewById(R.id.iv_msg);
      if (imageViewA == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView imageViewB = rootView.findViewById(R.id.iv_setting);
      if (imageViewB == null) {
        break missingId;
      }

      id = R.id.splash_grid_horizontal_layout;
      GridLayout gridLayout = rootView.findViewById(R.id.splash_grid_horizontal_layout);
      if (gridLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a NestedScrollView.
      return new FragmentMineBinding((NestedScrollView) rootView, imageViewA, imageViewB,
          gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the image type scan layout and holds typed references to its LinearLayout root
 * and five child views. bind looks up each child by numeric id in a fixed order and stops at the
 * first one that is missing. The labeled block then turns that id into its resource name for the
 * exception. Both inflate overloads end in bind, so the same checks apply whether the view was
 * built here or elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

public final class ActivityImageTypeScanBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RoundTextView roundTextView;

  public ActivityImageTypeScanBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull RoundTextView roundTextView) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.roundTextView = roundTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageTypeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTypeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // and still gives it layout params from the parent. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_image_type_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTypeScanBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still
    // holding the lookup that failed. For example, if the RecyclerView lookup returns null, the
    // two earlier views were found and id holds the third lookup's id.
    missingId: {
      id = 2131296808;
      FrameLayout frameLayout = rootView.findViewById(2131296808);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296816;
      ImageView imageView = rootView.findViewById(2131296816);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296866;
      RecyclerView recyclerView = rootView.findViewById(2131296866);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296880;
      RelativeLayout relativeLayout = rootView.findViewById(2131296880);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131296897;
      RoundTextView roundTextView = rootView.findViewById(2131296897);
      if (roundTextView == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeed. The cast also needs the layout's root
      // to be a LinearLayout.
      return new ActivityImageTypeScanBinding((LinearLayout) rootView, frameLayout, imageView,
          recyclerView, relativeLayout, roundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the city selection dialog's LinearLayout root together with a RecyclerView and two
 * TextViews found by numeric id. The one-argument inflate passes no parent and does not attach.
 * The three-argument form may add the root to a parent before bind resolves the three children in
 * order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class DialogSelectCityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public DialogSelectCityBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here. When attachToParent is true the root is added by addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A null result from any lookup leaves the block with id set to that lookup. So a missing
    // secondText is reported by name even though the list and firstText were found.
    missingId: {
      id = 2131297241;
      RecyclerView recyclerView = rootView.findViewById(2131297241);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297242;
      TextView firstText = rootView.findViewById(2131297242);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297245;
      TextView secondText = rootView.findViewById(2131297245);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new DialogSelectCityBinding((LinearLayout) rootView, recyclerView, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

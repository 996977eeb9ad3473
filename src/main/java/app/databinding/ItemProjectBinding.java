/*
 * Binds one project list item: a LinearLayout root holding a SwipeRevealLayout, an inner
 * RelativeLayout, color, label and selector images, a project name and a delete text. bind finds
 * the seven children by named ids in order, and the constructor stores them unchanged. A missing
 * child ends bind with an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyretra.hzlc.driving.R;

public final class ItemProjectBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivProjectColor;

  @NonNull
  public final ImageView ivProjectLabel;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final RelativeLayout ryProject;

  /**
   * swipeLayout's type comes from the swipereveallayout library. The view found under its id must
   * be of that type, or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvProjectName;

  public ItemProjectBinding(@NonNull LinearLayout root, @NonNull ImageView ivProjectColor,
      @NonNull ImageView ivProjectLabel, @NonNull ImageView ivSelector, @NonNull RelativeLayout ryProject,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvDel, @NonNull TextView tvProjectName) {
    this.root = root;
    this.ivProjectColor = ivProjectColor;
    this.ivProjectLabel = ivProjectLabel;
    this.ivSelector = ivSelector;
    this.ryProject = ryProject;
    this.swipeLayout = swipeLayout;
    this.tvDel = tvDel;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false, so the inflater returns the item root. addView runs only when
    // attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup. For example, if tvDel is absent, the five views
    // before it were found and the message names schedule_tv_del.
    missingId: {
      id = R.id.schedule_iv_project_color;
      ImageView ivProjectColor = rootView.findViewById(R.id.schedule_iv_project_color);
      if (ivProjectColor == null) {
        break missingId;
      }

      id = R.id.schedule_iv_project_label;
      ImageView ivProjectLabel = rootView.findViewById(R.id.schedule_iv_project_label);
      if (ivProjectLabel == null) {
        break missingId;
      }

      id = R.id.schedule_iv_selector;
      ImageView ivSelector = rootView.findViewById(R.id.schedule_iv_selector);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.schedule_ry_project;
      RelativeLayout ryProject = rootView.findViewById(R.id.schedule_ry_project);
      if (ryProject == null) {
        break missingId;
      }

      // The swipe layout is searched from the root like the other children. Views nested inside it
      // are still reached because findViewById descends through every child group.
      id = R.id.schedule_swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(R.id.schedule_swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.schedule_tv_del;
      TextView tvDel = rootView.findViewById(R.id.schedule_tv_del);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.schedule_tv_project_name;
      TextView tvProjectName = rootView.findViewById(R.id.schedule_tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      // This line is reached only with all seven children non-null. The LinearLayout cast also
      // requires that root type.
      return new ItemProjectBinding((LinearLayout) rootView, ivProjectColor, ivProjectLabel,
          ivSelector, ryProject, swipeLayout, tvDel, tvProjectName);
    }
    // An id that is not a defined resource would make getResourceName throw its own
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

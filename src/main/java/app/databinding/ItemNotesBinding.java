/*
 * Binds one notes list item: a LinearLayout root with a check frame and icon, a child task number
 * icon and text, overdue, time and title texts, and three plain views for a time dot, a time line
 * and a line gap. inflate builds the item against an optional parent, and bind resolves ten
 * children by their named ids in a fixed order. A missing child stops bind at that point and
 * raises a NullPointerException naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class ItemNotesBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChildTaskNumber;

  @NonNull
  public final TextView tvChildTaskNumber;

  @NonNull
  public final TextView tvOverdueDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The time dot, line and gap are bound as plain View, so only base View calls, such as
   * visibility or background changes, are available without a cast.
   */
  @NonNull
  public final View viewTimeDot;

  @NonNull
  public final View viewTimeLine;

  @NonNull
  public final View viewTimeLineGap;

  /**
   * The constructor stores the ten children and the root as given and validates nothing. Callers
   * bypassing bind must supply non-null views in this order.
   */
  public ItemNotesBinding(@NonNull LinearLayout root, @NonNull FrameLayout flCheck, @NonNull ImageView ivCheck,
      @NonNull ImageView ivChildTaskNumber, @NonNull TextView tvChildTaskNumber,
      @NonNull TextView tvOverdueDay, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewTimeDot, @NonNull View viewTimeLine, @NonNull View viewTimeLineGap) {
    this.root = root;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.ivChildTaskNumber = ivChildTaskNumber;
    this.tvChildTaskNumber = tvChildTaskNumber;
    this.tvOverdueDay = tvOverdueDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTimeDot = viewTimeDot;
    this.viewTimeLine = viewTimeLine;
    this.viewTimeLineGap = viewTimeLineGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the item layout params from the
    // parent. The view is added to the parent only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // If any lookup is null, the break exits here with id left at that lookup. For example, a
    // layout lacking only the gap view passes nine checks and reports the name of
    // schedule_view_time_line_gap.
    missingId: {
      id = R.id.schedule_fl_check;
      FrameLayout flCheck = rootView.findViewById(R.id.schedule_fl_check);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.schedule_iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.schedule_iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.schedule_iv_child_task_number;
      ImageView ivChildTaskNumber = rootView.findViewById(R.id.schedule_iv_child_task_number);
      if (ivChildTaskNumber == null) {
        break missingId;
      }

      id = R.id.schedule_tv_child_task_number;
      TextView tvChildTaskNumber = rootView.findViewById(R.id.schedule_tv_child_task_number);
      if (tvChildTaskNumber == null) {
        break missingId;
      }

      id = R.id.schedule_tv_overdue_day;
      TextView tvOverdueDay = rootView.findViewById(R.id.schedule_tv_overdue_day);
      if (tvOverdueDay == null) {
        break missingId;
      }

      id = R.id.schedule_tv_time;
      TextView tvTime = rootView.findViewById(R.id.schedule_tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.schedule_tv_title;
      TextView tvTitle = rootView.findViewById(R.id.schedule_tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.schedule_view_time_dot;
      View viewTimeDot = rootView.findViewById(R.id.schedule_view_time_dot);
      if (viewTimeDot == null) {
        break missingId;
      }

      id = R.id.schedule_view_time_line;
      View viewTimeLine = rootView.findViewById(R.id.schedule_view_time_line);
      if (viewTimeLine == null) {
        break missingId;
      }

      id = R.id.schedule_view_time_line_gap;
      View viewTimeLineGap = rootView.findViewById(R.id.schedule_view_time_line_gap);
      if (viewTimeLineGap == null) {
        break missingId;
      }

      // All ten children were found. The root cast still throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemNotesBinding((LinearLayout) rootView, flCheck, ivCheck, ivChildTaskNumber,
          tvChildTaskNumber, tvOverdueDay, tvTime, tvTitle, viewTimeDot, viewTimeLine,
          viewTimeLineGap);
    }
    // getResourceName gives the full package:type/name string for id, so the message identifies
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

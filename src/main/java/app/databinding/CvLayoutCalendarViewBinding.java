/*
 * Binds the calendar view layout into a parent, giving typed access to a background view, a
 * content frame, a divider line and the year, month and week pagers. inflate adds the layout
 * straight into the parent and then binds against the parent itself, so the binding's root is the
 * caller's ViewGroup rather than a new view. bind checks six ids in order and reports the first
 * missing one by resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.MonthViewPager;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.WeekViewPager;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.YearViewPager;

public final class CvLayoutCalendarViewBinding implements ViewBinding {

  @NonNull
  public final View root;

  @NonNull
  public final View calendarBg;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final MonthViewPager vpMonth;

  @NonNull
  public final WeekViewPager vpWeek;

  public CvLayoutCalendarViewBinding(@NonNull View root, @NonNull View calendarBg,
      @NonNull FrameLayout frameContent, @NonNull View line, @NonNull YearViewPager selectLayout,
      @NonNull MonthViewPager vpMonth, @NonNull WeekViewPager vpWeek) {
    this.root = root;
    this.calendarBg = calendarBg;
    this.frameContent = frameContent;
    this.line = line;
    this.selectLayout = selectLayout;
    this.vpMonth = vpMonth;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CvLayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and the binding is rooted
    // on it. A null parent fails here with a named message rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the views are added to it. The
    // call's return value, which is the parent, is not needed.
    inflater.inflate(R.layout.cv_layout_calendar_view, parent);
    // Lookups search the whole parent, checking the parent itself and then its children in order.
    // Another view in the parent with one of these ids, if found first, would be bound instead.
    return bind(parent);
  }

  @NonNull
  public static CvLayoutCalendarViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that lookup. For example, a missing week pager
    // means the first five views were found and the message names its id.
    missingId: {
      id = R.id.schedule_calendar_bg;
      View calendarBg = rootView.findViewById(R.id.schedule_calendar_bg);
      if (calendarBg == null) {
        break missingId;
      }

      id = R.id.schedule_frameContent;
      FrameLayout frameContent = rootView.findViewById(R.id.schedule_frameContent);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.schedule_line;
      View line = rootView.findViewById(R.id.schedule_line);
      if (line == null) {
        break missingId;
      }

      id = R.id.schedule_selectLayout;
      YearViewPager selectLayout = rootView.findViewById(R.id.schedule_selectLayout);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.schedule_vp_month;
      MonthViewPager vpMonth = rootView.findViewById(R.id.schedule_vp_month);
      if (vpMonth == null) {
        break missingId;
      }

      id = R.id.schedule_vp_week;
      WeekViewPager vpWeek = rootView.findViewById(R.id.schedule_vp_week);
      if (vpWeek == null) {
        break missingId;
      }

      // root is kept as a plain View, so no cast is made and any view type can serve as root.
      return new CvLayoutCalendarViewBinding(rootView, calendarBg, frameContent, line, selectLayout,
          vpMonth, vpWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

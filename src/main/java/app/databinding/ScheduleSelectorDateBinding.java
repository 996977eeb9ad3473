/*
 * Binds R.layout.dialog_schedule_selector_date, exposing a CalendarView, a NestedScrollView,
 * several LinearLayouts, TextViews and ImageViews, and two plain Views as typed final fields.
 * inflate inflates the layout without attaching it, adds it to the parent afterwards only when
 * asked, and passes the root to bind. bind resolves nineteen ids under that root in a fixed order.
 * On the first one not found it throws with that id's resource name; otherwise it hands every view
 * to the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.CalendarView;

public final class ScheduleSelectorDateBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the root to it; a layout with another top element fails
     * at that cast.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * This is the CalendarView class imported from the schedule feature package, not the platform
     * widget. If the view under schedule_calendarView is some other class, the implicit cast on
     * assignment in bind throws ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView lastImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout repeatDateLayout;

    @NonNull
    public final LinearLayout remindDateLayout;

    @NonNull
    public final LinearLayout scheduleDateLayout;

    @NonNull
    public final NestedScrollView scheduleScroll;

    @NonNull
    public final TextView selectorCancel;

    @NonNull
    public final TextView selectorConfirm;

    @NonNull
    public final TextView selectorCurrentDate;

    @NonNull
    public final TextView selectorEndTime;

    @NonNull
    public final ImageView selectorNextImage;

    @NonNull
    public final TextView selectorRepeatDate;

    @NonNull
    public final TextView selectorRemindDate;

    @NonNull
    public final TextView selectorScheduleData;

    @NonNull
    public final TextView selectorStartTime;

    @NonNull
    public final TextView selectorTimeShow;

    /**
     * Typed as plain View, so any widget under schedule_view_repeat_date satisfies the lookup;
     * only its presence is checked.
     */
    @NonNull
    public final View selectorViewRepeatDate;

    @NonNull
    public final View selectorViewSelectorRemindDate;

    /**
     * Assigns without checks; with this many same-typed positional parameters, callers other than
     * bind must match the order exactly.
     */
    public ScheduleSelectorDateBinding(
            @NonNull FrameLayout rootView,
            @NonNull CalendarView calendarView,
            @NonNull ImageView lastImage,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout repeatDateLayout,
            @NonNull LinearLayout remindDateLayout,
            @NonNull LinearLayout scheduleDateLayout,
            @NonNull NestedScrollView scheduleScroll,
            @NonNull TextView selectorCancel,
            @NonNull TextView selectorConfirm,
            @NonNull TextView selectorCurrentDate,
            @NonNull TextView selectorEndTime,
            @NonNull ImageView selectorNextImage,
            @NonNull TextView selectorRepeatDate,
            @NonNull TextView selectorRemindDate,
            @NonNull TextView selectorScheduleData,
            @NonNull TextView selectorStartTime,
            @NonNull TextView selectorTimeShow,
            @NonNull View selectorViewRepeatDate,
            @NonNull View selectorViewSelectorRemindDate
    ) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.lastImage = lastImage;
        this.contentLayout = contentLayout;
        this.repeatDateLayout = repeatDateLayout;
        this.remindDateLayout = remindDateLayout;
        this.scheduleDateLayout = scheduleDateLayout;
        this.scheduleScroll = scheduleScroll;
        this.selectorCancel = selectorCancel;
        this.selectorConfirm = selectorConfirm;
        this.selectorCurrentDate = selectorCurrentDate;
        this.selectorEndTime = selectorEndTime;
        this.selectorNextImage = selectorNextImage;
        this.selectorRepeatDate = selectorRepeatDate;
        this.selectorRemindDate = selectorRemindDate;
        this.selectorScheduleData = selectorScheduleData;
        this.selectorStartTime = selectorStartTime;
        this.selectorTimeShow = selectorTimeShow;
        this.selectorViewRepeatDate = selectorViewRepeatDate;
        this.selectorViewSelectorRemindDate = selectorViewSelectorRemindDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleSelectorDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleSelectorDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached so that root is the layout itself and bind searches and casts the
        // correct view; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_schedule_selector_date, parent, false);
        // A true attachToRoot with a null parent fails at addView.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the first missing view is reported per call, because every failed check leaves the
     * block at once; the later ids are never looked up.
     */
    @NonNull
    public static ScheduleSelectorDateBinding bind(@NonNull View rootView) {
        // Example: if schedule_calendarView is absent, the first check breaks with id still at
        // this initial value, so the message names schedule_calendarView.
        int id = R.id.schedule_calendarView;
        missingId: {
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) break missingId;
            id = R.id.schedule_iv_last;
            ImageView lastImage = rootView.findViewById(id);
            if (lastImage == null) break missingId;
            id = R.id.schedule_ll_content;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) break missingId;
            // Ids such as schedule_ly_repeat_date and schedule_tv_end_time are also looked up by
            // EditNoteBinding. findViewById searches only under rootView, so each binding resolves
            // the view in its own tree even though the R.id constant is the same.
            id = R.id.schedule_ly_repeat_date;
            LinearLayout repeatDateLayout = rootView.findViewById(id);
            if (repeatDateLayout == null) break missingId;
            id = R.id.schedule_ly_selector_remind_date;
            LinearLayout remindDateLayout = rootView.findViewById(id);
            if (remindDateLayout == null) break missingId;
            id = R.id.schedule_ly_selector_schedule_data;
            LinearLayout scheduleDateLayout = rootView.findViewById(id);
            if (scheduleDateLayout == null) break missingId;
            id = R.id.schedule_scroll;
            NestedScrollView scheduleScroll = rootView.findViewById(id);
            if (scheduleScroll == null) break missingId;
            id = R.id.schedule_tv_cancle;
            TextView selectorCancel = rootView.findViewById(id);
            if (selectorCancel == null) break missingId;
            id = R.id.schedule_tv_confirm;
            TextView selectorConfirm = rootView.findViewById(id);
            if (selectorConfirm == null) break missingId;
            id = R.id.schedule_tv_current_date;
            TextView selectorCurrentDate = rootView.findViewById(id);
            if (selectorCurrentDate == null) break missingId;
            id = R.id.schedule_tv_end_time;
            TextView selectorEndTime = rootView.findViewById(id);
            if (selectorEndTime == null) break missingId;
            id = R.id.schedule_tv_next;
            ImageView selectorNextImage = rootView.findViewById(id);
            if (selectorNextImage == null) break missingId;
            id = R.id.schedule_tv_repeat_date;
            TextView selectorRepeatDate = rootView.findViewById(id);
            if (selectorRepeatDate == null) break missingId;
            id = R.id.schedule_tv_selector_remind_date;
            TextView selectorRemindDate = rootView.findViewById(id);
            if (selectorRemindDate == null) break missingId;
            id = R.id.schedule_tv_selector_schedule_data;
            TextView selectorScheduleData = rootView.findViewById(id);
            if (selectorScheduleData == null) break missingId;
            id = R.id.schedule_tv_start_time;
            TextView selectorStartTime = rootView.findViewById(id);
            if (selectorStartTime == null) break missingId;
            id = R.id.schedule_tvTimeShow;
            TextView selectorTimeShow = rootView.findViewById(id);
            if (selectorTimeShow == null) break missingId;
            id = R.id.schedule_view_repeat_date;
            // Stored as plain View, so no widget type is required here, only that some view has
            // this id.
            View selectorViewRepeatDate = rootView.findViewById(id);
            if (selectorViewRepeatDate == null) break missingId;
            id = R.id.schedule_view_selector_remind_date;
            View selectorViewSelectorRemindDate = rootView.findViewById(id);
            if (selectorViewSelectorRemindDate == null) break missingId;
            // Reached only after all nineteen lookups succeed; the FrameLayout cast is the last
            // step that can still fail. The arguments must follow the constructor's order, which
            // differs from the alphabetical order of the ids.
            return new ScheduleSelectorDateBinding((FrameLayout) rootView, calendarView, lastImage,
                    contentLayout, repeatDateLayout, remindDateLayout, scheduleDateLayout,
                    scheduleScroll, selectorCancel, selectorConfirm, selectorCurrentDate,
                    selectorEndTime, selectorNextImage, selectorRepeatDate, selectorRemindDate,
                    selectorScheduleData, selectorStartTime, selectorTimeShow, selectorViewRepeatDate,
                    selectorViewSelectorRemindDate);
        }
        // Resolved through rootView's resources, giving the full resource name rather than the raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets no partial binding; recovering from a missing view means catching this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_rc layout, rooted in a ConstraintLayout, to nineteen typed child views. They
 * are two images named leftMoth and rightMoth, a calendar layout and view, several containers, two
 * RecyclerViews, date and title texts and a NestedScrollView. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves the
 * children one id at a time in declaration order and either builds the binding or throws a
 * NullPointerException naming the first id not found. Unlike the sibling bindings, the root is
 * kept in a field called root, and layoutRoot is a separate LinearLayout found by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.CalendarLayout;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.CalendarView;

public final class ScheduleBinding implements ViewBinding {

    /**
     * The layout root; bind receives it as a plain View and casts it, so fragment_rc must have a
     * ConstraintLayout root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView leftMoth;
    @NonNull
    public final ImageView rightMoth;
    /**
     * CalendarLayout and CalendarView are the project's own calendar classes; the typed assignment
     * in bind throws ClassCastException if the view under the id has another class.
     */
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView homeToday;
    /**
     * Typed LinearLayout although its id is schedule_iv_main_new_task; the view under that id must
     * be a LinearLayout.
     */
    @NonNull
    public final LinearLayout mainNewTask;
    /**
     * A LinearLayout inside the tree, distinct from the ConstraintLayout held in root.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout chooseDateLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView mState;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * notesList and waitTransactList are two separate RecyclerViews; this binding sets no adapter
     * or layout manager on them.
     */
    @NonNull
    public final RecyclerView notesList;
    @NonNull
    public final RecyclerView waitTransactList;
    @NonNull
    public final TextView homeDate;
    @NonNull
    public final TextView listDate;
    @NonNull
    public final TextView waitTitle;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Takes the root plus the nineteen children in the same order bind looks them up, and stores
     * each one unchanged.
     */
    public ScheduleBinding(@NonNull ConstraintLayout root, @NonNull ImageView leftMoth,
                           @NonNull ImageView rightMoth, @NonNull CalendarLayout calendarLayout,
                           @NonNull CalendarView calendarView, @NonNull LinearLayout contentContainer,
                           @NonNull FrameLayout flContainer, @NonNull ImageView homeToday,
                           @NonNull LinearLayout mainNewTask, @NonNull LinearLayout layoutRoot,
                           @NonNull LinearLayout chooseDateLayout, @NonNull LinearLayout emptyLayout,
                           @NonNull ImageView mState, @NonNull RelativeLayout topLayout,
                           @NonNull RecyclerView notesList, @NonNull RecyclerView waitTransactList,
                           @NonNull TextView homeDate, @NonNull TextView listDate, @NonNull TextView waitTitle,
                           @NonNull NestedScrollView scrollView) {
        this.root = root;
        this.leftMoth = leftMoth;
        this.rightMoth = rightMoth;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.contentContainer = contentContainer;
        this.flContainer = flContainer;
        this.homeToday = homeToday;
        this.mainNewTask = mainNewTask;
        this.layoutRoot = layoutRoot;
        this.chooseDateLayout = chooseDateLayout;
        this.emptyLayout = emptyLayout;
        this.mState = mState;
        this.topLayout = topLayout;
        this.notesList = notesList;
        this.waitTransactList = waitTransactList;
        this.homeDate = homeDate;
        this.listDate = listDate;
        this.waitTitle = waitTitle;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Detached inflation: there is no parent, so the root gets no container layout params.
     */
    @NonNull
    public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself; when
        // attachToParent is true, the root is added to parent by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_rc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Each step sets id before calling findViewById, so at any break id names the failed
        // lookup; the final return is reached only if all nineteen lookups succeed.
        missingId:
        {
            id = R.id.left_moth;
            ImageView leftMoth = rootView.findViewById(id);
            if (leftMoth == null) {
                break missingId;
            }

            id = R.id.right_moth;
            ImageView rightMoth = rootView.findViewById(id);
            if (rightMoth == null) {
                break missingId;
            }

            // Lookups are sequential, so a layout missing both schedule_calendarLayout and
            // schedule_rv_notes reports only schedule_calendarLayout, the earlier of the two.
            id = R.id.schedule_calendarLayout;
            CalendarLayout calendarLayout = rootView.findViewById(id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.schedule_calendarView;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.schedule_content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.schedule_fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.schedule_iv_home_today;
            ImageView homeToday = rootView.findViewById(id);
            if (homeToday == null) {
                break missingId;
            }

            id = R.id.schedule_iv_main_new_task;
            LinearLayout mainNewTask = rootView.findViewById(id);
            if (mainNewTask == null) {
                break missingId;
            }

            id = R.id.schedule_layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.schedule_ll_choose_date;
            LinearLayout chooseDateLayout = rootView.findViewById(id);
            if (chooseDateLayout == null) {
                break missingId;
            }

            id = R.id.schedule_ll_empty;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.schedule_mState;
            ImageView mState = rootView.findViewById(id);
            if (mState == null) {
                break missingId;
            }

            id = R.id.schedule_rl_top;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.schedule_rv_notes;
            RecyclerView notesList = rootView.findViewById(id);
            if (notesList == null) {
                break missingId;
            }

            id = R.id.schedule_rv_wait_transact;
            RecyclerView waitTransactList = rootView.findViewById(id);
            if (waitTransactList == null) {
                break missingId;
            }

            id = R.id.schedule_tv_home_date;
            TextView homeDate = rootView.findViewById(id);
            if (homeDate == null) {
                break missingId;
            }

            id = R.id.schedule_tv_list_date;
            TextView listDate = rootView.findViewById(id);
            if (listDate == null) {
                break missingId;
            }

            id = R.id.schedule_tv_wait_title;
            TextView waitTitle = rootView.findViewById(id);
            if (waitTitle == null) {
                break missingId;
            }

            // The scroll view is the last lookup; if only it is missing, the previous eighteen
            // views have already been resolved and are discarded when the exception is thrown.
            id = R.id.schedule_vvv;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast happens only after every child lookup has succeeded, so a root of the wrong
            // type surfaces as ClassCastException rather than as the missing-id error.
            return new ScheduleBinding((ConstraintLayout) rootView, leftMoth, rightMoth,
                    calendarLayout, calendarView, contentContainer, flContainer, homeToday,
                    mainNewTask, layoutRoot, chooseDateLayout, emptyLayout, mState, topLayout,
                    notesList, waitTransactList, homeDate, listDate, waitTitle, scrollView);
        }
        // getResourceName yields the full package:id/entry form; for example, a missing
        // schedule_vvv view produces a message ending in id/schedule_vvv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

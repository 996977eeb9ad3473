/*
 * Wraps the inflated note-editing layout in one object that holds a typed, final reference to each
 * of its views, so callers reach every widget through a field instead of repeated lookups. Callers
 * either pass a LayoutInflater to inflate, which inflates R.layout.activity_edit_note and hands
 * the root to bind, or pass an already inflated view straight to bind. bind looks up every
 * required id under that root in a fixed order. It throws naming the first id it cannot find, and
 * otherwise passes all the views to the constructor. The view under schedule_top_bar is kept as a
 * nested ScheduleTopTitleBinding rather than as a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, so a binding
 * keeps pointing at the views of the tree it was built from, and a freshly inflated layout needs a
 * new binding.
 */
public final class EditNoteBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout with
     * another top element fails there with ClassCastException instead of the missing-id error.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText scheduleEtRemark;

    @NonNull
    public final EditText scheduleEtSubtask;

    @NonNull
    public final FrameLayout scheduleFlContainer;

    @NonNull
    public final ImageView scheduleIvAddTask;

    @NonNull
    public final ImageView scheduleIvComplate;

    @NonNull
    public final ImageView scheduleIvIsPostpone;

    @NonNull
    public final ImageView scheduleIvMonthBg;

    @NonNull
    public final ImageView scheduleIvPriority;

    @NonNull
    public final ImageView scheduleIvProjectColor;

    @NonNull
    public final ImageView scheduleIvProjectLabel;

    @NonNull
    public final LinearLayout scheduleLyEndTime;

    @NonNull
    public final LinearLayout scheduleLyMonth;

    @NonNull
    public final LinearLayout scheduleLyNote;

    @NonNull
    public final LinearLayout scheduleLyPriority;

    @NonNull
    public final LinearLayout scheduleLyProject;

    @NonNull
    public final LinearLayout scheduleLyRepeatDate;

    @NonNull
    public final LinearLayout scheduleLySelectorRemindDate;

    @NonNull
    public final LinearLayout scheduleLyStartTime;

    @NonNull
    public final LinearLayout scheduleLyWait;

    @NonNull
    public final RecyclerView scheduleRvTask;

    @NonNull
    public final RecyclerView scheduleRyImg;

    /**
     * Holds the nested binding built from the view under schedule_top_bar rather than that view
     * itself, so the header's widgets are reached through this object's fields.
     */
    @NonNull
    public final ScheduleTopTitleBinding scheduleTopBar;

    @NonNull
    public final TextView scheduleTvChildTaskNumber;

    @NonNull
    public final TextView scheduleTvDeleteNote;

    @NonNull
    public final TextView scheduleTvEndTime;

    @NonNull
    public final EditText scheduleTvNoteTitle;

    @NonNull
    public final TextView scheduleTvProjectName;

    @NonNull
    public final TextView scheduleTvRepeatDate;

    @NonNull
    public final TextView scheduleTvSelectorRemindDate;

    @NonNull
    public final TextView scheduleTvStartTime;

    public EditNoteBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText scheduleEtRemark,
            @NonNull EditText scheduleEtSubtask,
            @NonNull FrameLayout scheduleFlContainer,
            @NonNull ImageView scheduleIvAddTask,
            @NonNull ImageView scheduleIvComplate,
            @NonNull ImageView scheduleIvIsPostpone,
            @NonNull ImageView scheduleIvMonthBg,
            @NonNull ImageView scheduleIvPriority,
            @NonNull ImageView scheduleIvProjectColor,
            @NonNull ImageView scheduleIvProjectLabel,
            @NonNull LinearLayout scheduleLyEndTime,
            @NonNull LinearLayout scheduleLyMonth,
            @NonNull LinearLayout scheduleLyNote,
            @NonNull LinearLayout scheduleLyPriority,
            @NonNull LinearLayout scheduleLyProject,
            @NonNull LinearLayout scheduleLyRepeatDate,
            @NonNull LinearLayout scheduleLySelectorRemindDate,
            @NonNull LinearLayout scheduleLyStartTime,
            @NonNull LinearLayout scheduleLyWait,
            @NonNull RecyclerView scheduleRvTask,
            @NonNull RecyclerView scheduleRyImg,
            @NonNull ScheduleTopTitleBinding scheduleTopBar,
            @NonNull TextView scheduleTvChildTaskNumber,
            @NonNull TextView scheduleTvDeleteNote,
            @NonNull TextView scheduleTvEndTime,
            @NonNull EditText scheduleTvNoteTitle,
            @NonNull TextView scheduleTvProjectName,
            @NonNull TextView scheduleTvRepeatDate,
            @NonNull TextView scheduleTvSelectorRemindDate,
            @NonNull TextView scheduleTvStartTime
    ) {
        this.rootView = rootView;
        this.scheduleEtRemark = scheduleEtRemark;
        this.scheduleEtSubtask = scheduleEtSubtask;
        this.scheduleFlContainer = scheduleFlContainer;
        this.scheduleIvAddTask = scheduleIvAddTask;
        this.scheduleIvComplate = scheduleIvComplate;
        this.scheduleIvIsPostpone = scheduleIvIsPostpone;
        this.scheduleIvMonthBg = scheduleIvMonthBg;
        this.scheduleIvPriority = scheduleIvPriority;
        this.scheduleIvProjectColor = scheduleIvProjectColor;
        this.scheduleIvProjectLabel = scheduleIvProjectLabel;
        this.scheduleLyEndTime = scheduleLyEndTime;
        this.scheduleLyMonth = scheduleLyMonth;
        this.scheduleLyNote = scheduleLyNote;
        this.scheduleLyPriority = scheduleLyPriority;
        this.scheduleLyProject = scheduleLyProject;
        this.scheduleLyRepeatDate = scheduleLyRepeatDate;
        this.scheduleLySelectorRemindDate = scheduleLySelectorRemindDate;
        this.scheduleLyStartTime = scheduleLyStartTime;
        this.scheduleLyWait = scheduleLyWait;
        this.scheduleRvTask = scheduleRvTask;
        this.scheduleRyImg = scheduleRyImg;
        this.scheduleTopBar = scheduleTopBar;
        this.scheduleTvChildTaskNumber = scheduleTvChildTaskNumber;
        this.scheduleTvDeleteNote = scheduleTvDeleteNote;
        this.scheduleTvEndTime = scheduleTvEndTime;
        this.scheduleTvNoteTitle = scheduleTvNoteTitle;
        this.scheduleTvProjectName = scheduleTvProjectName;
        this.scheduleTvRepeatDate = scheduleTvRepeatDate;
        this.scheduleTvSelectorRemindDate = scheduleTvSelectorRemindDate;
        this.scheduleTvStartTime = scheduleTvStartTime;
    }

    /**
     * Returns exactly the view bind received, already typed as LinearLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has nothing to build LayoutParams from, so the layout params
     * declared on the root element are not applied until the root is added somewhere.
     */
    @NonNull
    public static EditNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToRoot is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static EditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Always inflates with attachToRoot false so that the inflater returns the layout's own
        // root and not parent. That root is what bind must search. A non-null parent still lets
        // the root's declared layout params be built for that parent.
        View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated layout. Passing
        // true to inflate would make it return parent, and bind would then search and cast the
        // wrong view.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required ids one after another and stops at the first absent one, so each call
     * reports only one missing view even if several are gone. findViewById searches rootView and
     * all its descendants, so the views need not be direct children.
     */
    @NonNull
    public static EditNoteBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. It is reassigned before each
        // findViewById, so when a break leaves the block it names exactly the view that was not
        // found.
        int id = R.id.schedule_et_remark;
        // Labelled block used as a single exit: every failed check breaks to the error code after
        // the block, while the success path returns from inside it and never reaches that code.
        missingId: {
            EditText scheduleEtRemark = rootView.findViewById(id);
            if (scheduleEtRemark == null) break missingId;
            id = R.id.schedule_et_subtask;
            EditText scheduleEtSubtask = rootView.findViewById(id);
            if (scheduleEtSubtask == null) break missingId;
            id = R.id.schedule_fl_container;
            FrameLayout scheduleFlContainer = rootView.findViewById(id);
            // Example: if schedule_et_remark and schedule_et_subtask resolve but
            // schedule_fl_container does not, id was last set to R.id.schedule_fl_container. The
            // break here fires, and the exception message names that resource.
            if (scheduleFlContainer == null) break missingId;
            id = R.id.schedule_iv_add_task;
            ImageView scheduleIvAddTask = rootView.findViewById(id);
            if (scheduleIvAddTask == null) break missingId;
            id = R.id.schedule_iv_complate;
            ImageView scheduleIvComplate = rootView.findViewById(id);
            if (scheduleIvComplate == null) break missingId;
            id = R.id.schedule_iv_is_postpone;
            ImageView scheduleIvIsPostpone = rootView.findViewById(id);
            if (scheduleIvIsPostpone == null) break missingId;
            id = R.id.schedule_iv_month_bg;
            ImageView scheduleIvMonthBg = rootView.findViewById(id);
            if (scheduleIvMonthBg == null) break missingId;
            id = R.id.schedule_iv_priority;
            ImageView scheduleIvPriority = rootView.findViewById(id);
            if (scheduleIvPriority == null) break missingId;
            id = R.id.schedule_iv_project_color;
            ImageView scheduleIvProjectColor = rootView.findViewById(id);
            if (scheduleIvProjectColor == null) break missingId;
            id = R.id.schedule_iv_project_label;
            ImageView scheduleIvProjectLabel = rootView.findViewById(id);
            if (scheduleIvProjectLabel == null) break missingId;
            id = R.id.schedule_ly_end_time;
            LinearLayout scheduleLyEndTime = rootView.findViewById(id);
            if (scheduleLyEndTime == null) break missingId;
            id = R.id.schedule_ly_month;
            LinearLayout scheduleLyMonth = rootView.findViewById(id);
            if (scheduleLyMonth == null) break missingId;
            id = R.id.schedule_ly_note;
            LinearLayout scheduleLyNote = rootView.findViewById(id);
            if (scheduleLyNote == null) break missingId;
            id = R.id.schedule_ly_priority;
            LinearLayout scheduleLyPriority = rootView.findViewById(id);
            if (scheduleLyPriority == null) break missingId;
            id = R.id.schedule_ly_project;
            LinearLayout scheduleLyProject = rootView.findViewById(id);
            if (scheduleLyProject == null) break missingId;
            id = R.id.schedule_ly_repeat_date;
            LinearLayout scheduleLyRepeatDate = rootView.findViewById(id);
            if (scheduleLyRepeatDate == null) break missingId;
            id = R.id.schedule_ly_selector_remind_date;
            LinearLayout scheduleLySelectorRemindDate = rootView.findViewById(id);
            if (scheduleLySelectorRemindDate == null) break missingId;
            id = R.id.schedule_ly_start_time;
            LinearLayout scheduleLyStartTime = rootView.findViewById(id);
            if (scheduleLyStartTime == null) break missingId;
            id = R.id.schedule_ly_wait;
            LinearLayout scheduleLyWait = rootView.findViewById(id);
            if (scheduleLyWait == null) break missingId;
            id = R.id.schedule_rv_task;
            RecyclerView scheduleRvTask = rootView.findViewById(id);
            if (scheduleRvTask == null) break missingId;
            id = R.id.schedule_ry_img;
            RecyclerView scheduleRyImg = rootView.findViewById(id);
            if (scheduleRyImg == null) break missingId;
            id = R.id.schedule_top_bar;
            // Looked up as a plain View because only its presence is checked here; typed access
            // comes from the nested binding built next.
            View scheduleTopBar = rootView.findViewById(id);
            if (scheduleTopBar == null) break missingId;
            // Any exception thrown by ScheduleTopTitleBinding.bind propagates out of this method
            // unchanged, before the ids after schedule_top_bar are checked.
            ScheduleTopTitleBinding binding_scheduleTopBar = ScheduleTopTitleBinding.bind(scheduleTopBar);
            id = R.id.schedule_tv_child_task_number;
            TextView scheduleTvChildTaskNumber = rootView.findViewById(id);
            if (scheduleTvChildTaskNumber == null) break missingId;
            id = R.id.schedule_tv_delete_note;
            TextView scheduleTvDeleteNote = rootView.findViewById(id);
            if (scheduleTvDeleteNote == null) break missingId;
            id = R.id.schedule_tv_end_time;
            TextView scheduleTvEndTime = rootView.findViewById(id);
            if (scheduleTvEndTime == null) break missingId;
            id = R.id.schedule_tv_note_title;
            EditText scheduleTvNoteTitle = rootView.findViewById(id);
            if (scheduleTvNoteTitle == null) break missingId;
            id = R.id.schedule_tv_project_name;
            TextView scheduleTvProjectName = rootView.findViewById(id);
            if (scheduleTvProjectName == null) break missingId;
            id = R.id.schedule_tv_repeat_date;
            TextView scheduleTvRepeatDate = rootView.findViewById(id);
            if (scheduleTvRepeatDate == null) break missingId;
            id = R.id.schedule_tv_selector_remind_date;
            TextView scheduleTvSelectorRemindDate = rootView.findViewById(id);
            if (scheduleTvSelectorRemindDate == null) break missingId;
            id = R.id.schedule_tv_start_time;
            TextView scheduleTvStartTime = rootView.findViewById(id);
            if (scheduleTvStartTime == null) break missingId;
            // Reached only when every lookup succeeded. The cast to LinearLayout is not checked
            // beforehand, so a root of another type throws here after all the lookups pass.
            // Arguments are positional and many neighbours share a type, so their order must
            // follow the constructor's parameter list or widgets end up in the wrong fields.
            return new EditNoteBinding((LinearLayout) rootView, scheduleEtRemark, scheduleEtSubtask,
                    scheduleFlContainer, scheduleIvAddTask, scheduleIvComplate, scheduleIvIsPostpone,
                    scheduleIvMonthBg, scheduleIvPriority, scheduleIvProjectColor, scheduleIvProjectLabel,
                    scheduleLyEndTime, scheduleLyMonth, scheduleLyNote, scheduleLyPriority,
                    scheduleLyProject, scheduleLyRepeatDate, scheduleLySelectorRemindDate,
                    scheduleLyStartTime, scheduleLyWait, scheduleRvTask, scheduleRyImg,
                    binding_scheduleTopBar, scheduleTvChildTaskNumber, scheduleTvDeleteNote,
                    scheduleTvEndTime, scheduleTvNoteTitle, scheduleTvProjectName, scheduleTvRepeatDate,
                    scheduleTvSelectorRemindDate, scheduleTvStartTime);
        }
        // Turns the numeric id into its full resource name, so the message names the view rather
        // than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; a caller that wants to carry on without the view has to
        // catch this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

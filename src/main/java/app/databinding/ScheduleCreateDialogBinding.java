/*
 * Binds the bottom schedule-creation dialog layout, whose CustomRelativeLayout root holds title
 * and subtask EditTexts, two RecyclerViews, many ImageView icons, several LinearLayout sections
 * and TextViews. inflate builds R.layout.dialog_bottom_schedule_create and passes the root to
 * bind. bind looks up twenty-nine child ids in a fixed order and constructs the binding only when
 * every one is found. The root is stored twice, as root and as container, so those two fields are
 * the same object. The root is cast early, right after the two EditTexts are found, which decides
 * which error a malformed layout produces.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.widget.CustomRelativeLayout;

public final class ScheduleCreateDialogBinding implements ViewBinding {

    /**
     * This is the same object as container. getRoot returns this field.
     */
    @NonNull
    public final CustomRelativeLayout root;

    /**
     * The first id bind checks, so a layout lacking it fails before any other lookup runs.
     */
    @NonNull
    public final EditText subtaskEdit;

    @NonNull
    public final EditText titleEdit;

    /**
     * This is not a child view. bind passes the cast root here as well, so any listener or layout
     * change made through container also applies to root.
     */
    @NonNull
    public final CustomRelativeLayout container;

    /**
     * Looked up through R.id.schedule_isWaitTransact, in camel case, while the constructor
     * parameter is named schedule_is_wait_transact. The layout id must keep the R.id spelling.
     */
    @NonNull
    public final TextView isWaitTransact;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView createScheduleIcon;

    @NonNull
    public final ImageView dateIcon;

    @NonNull
    public final ImageView isPostponeIcon;

    @NonNull
    public final ImageView matterIcon;

    @NonNull
    public final ImageView monthBgIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView picIcon;

    @NonNull
    public final ImageView priorityIcon;

    @NonNull
    public final ImageView projectColorIcon;

    @NonNull
    public final ImageView projectLabelIcon;

    @NonNull
    public final ImageView subtaskIcon;

    @NonNull
    public final ImageView tagIcon;

    /**
     * The LinearLayout sections from here to remarkLayout are looked up right after the sixteen
     * EditText, TextView and ImageView lookups that precede them.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout subtaskLayout;

    @NonNull
    public final LinearLayout monthBgLayout;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final LinearLayout remarkLayout;

    /**
     * This class sets no adapter or layout manager on either RecyclerView. It only holds the
     * references.
     */
    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final RelativeLayout tagLayout;

    /**
     * Its id, schedule_subtaskAdd, mixes camel case into an otherwise underscored name, and the
     * lookup uses it exactly as written.
     */
    @NonNull
    public final ImageView subtaskAddIcon;

    @NonNull
    public final LinearLayout tempLayout;

    @NonNull
    public final TextView childTaskNumberText;

    @NonNull
    public final TextView remarkText;

    /**
     * The last id checked, so it is named in the error only when every earlier id is present.
     */
    @NonNull
    public final TextView timeShowText;

    /**
     * Takes thirty-one arguments: the root, the two EditTexts, the same root again as container,
     * and then the remaining children in lookup order. Each one is stored as given, so the fields
     * reference the live views in the inflated tree.
     */
    public ScheduleCreateDialogBinding(@NonNull CustomRelativeLayout custom_relative_layout, @NonNull EditText schedule_et_subtask, @NonNull EditText schedule_et_title, @NonNull CustomRelativeLayout custom_relative_layout_2, @NonNull TextView schedule_is_wait_transact, @NonNull ImageView schedule_iv_close, @NonNull ImageView schedule_iv_create_schedule, @NonNull ImageView schedule_iv_date, @NonNull ImageView schedule_iv_is_postpone, @NonNull ImageView schedule_iv_matter, @NonNull ImageView schedule_iv_month_bg, @NonNull ImageView schedule_iv_more, @NonNull ImageView schedule_iv_pic, @NonNull ImageView schedule_iv_priority, @NonNull ImageView schedule_iv_project_color, @NonNull ImageView schedule_iv_project_label, @NonNull ImageView schedule_iv_subtask, @NonNull ImageView schedule_iv_tag, @NonNull LinearLayout schedule_ll_content, @NonNull LinearLayout schedule_ll_subtask, @NonNull LinearLayout schedule_ly_month_bg, @NonNull LinearLayout schedule_ly_more, @NonNull LinearLayout schedule_ly_remark, @NonNull RecyclerView schedule_rv_img, @NonNull RecyclerView schedule_rv_task, @NonNull RelativeLayout schedule_ry_tag, @NonNull ImageView schedule_subtaskAdd, @NonNull LinearLayout schedule_temp, @NonNull TextView schedule_tv_child_task_number, @NonNull TextView schedule_tv_remark, @NonNull TextView schedule_tvTimeShow) {
        this.root = custom_relative_layout;
        this.subtaskEdit = schedule_et_subtask;
        this.titleEdit = schedule_et_title;
        this.container = custom_relative_layout_2;
        this.isWaitTransact = schedule_is_wait_transact;
        this.closeIcon = schedule_iv_close;
        this.createScheduleIcon = schedule_iv_create_schedule;
        this.dateIcon = schedule_iv_date;
        this.isPostponeIcon = schedule_iv_is_postpone;
        this.matterIcon = schedule_iv_matter;
        this.monthBgIcon = schedule_iv_month_bg;
        this.moreIcon = schedule_iv_more;
        this.picIcon = schedule_iv_pic;
        this.priorityIcon = schedule_iv_priority;
        this.projectColorIcon = schedule_iv_project_color;
        this.projectLabelIcon = schedule_iv_project_label;
        this.subtaskIcon = schedule_iv_subtask;
        this.tagIcon = schedule_iv_tag;
        this.contentLayout = schedule_ll_content;
        this.subtaskLayout = schedule_ll_subtask;
        this.monthBgLayout = schedule_ly_month_bg;
        this.moreLayout = schedule_ly_more;
        this.remarkLayout = schedule_ly_remark;
        this.imageList = schedule_rv_img;
        this.taskList = schedule_rv_task;
        this.tagLayout = schedule_ry_tag;
        this.subtaskAddIcon = schedule_subtaskAdd;
        this.tempLayout = schedule_temp;
        this.childTaskNumberText = schedule_tv_child_task_number;
        this.remarkText = schedule_tv_remark;
        this.timeShowText = schedule_tvTimeShow;
    }

    /**
     * Each lookup is nested inside the previous null check, and viewId is reassigned just before
     * each lookup. Any null result falls through every remaining level to the throw with viewId
     * still naming that id. For example, if schedule_iv_pic is missing, the ten lookups before it
     * succeed, viewId is R.id.schedule_iv_pic, and the message ends in
     * <package>:id/schedule_iv_pic.
     */
    @NonNull
    public static ScheduleCreateDialogBinding bind(@NonNull View view) {
        int viewId = R.id.schedule_et_subtask;
        EditText subtaskEdit = view.findViewById(viewId);
        if (subtaskEdit != null) {
            viewId = R.id.schedule_et_title;
            EditText titleEdit = view.findViewById(viewId);
            if (titleEdit != null) {
                // The cast runs before the third lookup. A root that is not a CustomRelativeLayout
                // throws ClassCastException here even if later ids are also missing, while a
                // layout missing either EditText is still reported by id first.
                CustomRelativeLayout container = (CustomRelativeLayout) view;
                // The id spelling here, schedule_isWaitTransact, differs from the constructor
                // parameter's. The lookup and the layout must agree on the R.id form.
                viewId = R.id.schedule_isWaitTransact;
                TextView isWaitTransact = view.findViewById(viewId);
                if (isWaitTransact != null) {
                    viewId = R.id.schedule_iv_close;
                    ImageView closeIcon = view.findViewById(viewId);
                    if (closeIcon != null) {
                        viewId = R.id.schedule_iv_create_schedule;
                        ImageView createScheduleIcon = view.findViewById(viewId);
                        if (createScheduleIcon != null) {
                            viewId = R.id.schedule_iv_date;
                            ImageView dateIcon = view.findViewById(viewId);
                            if (dateIcon != null) {
                                viewId = R.id.schedule_iv_is_postpone;
                                ImageView isPostponeIcon = view.findViewById(viewId);
                                if (isPostponeIcon != null) {
                                    viewId = R.id.schedule_iv_matter;
                                    ImageView matterIcon = view.findViewById(viewId);
                                    if (matterIcon != null) {
                                        viewId = R.id.schedule_iv_month_bg;
                                        ImageView monthBgIcon = view.findViewById(viewId);
                                        if (monthBgIcon != null) {
                                            viewId = R.id.schedule_iv_more;
                                            ImageView moreIcon = view.findViewById(viewId);
                                            if (moreIcon != null) {
                                                viewId = R.id.schedule_iv_pic;
                                                ImageView picIcon = view.findViewById(viewId);
                                                if (picIcon != null) {
                                                    viewId = R.id.schedule_iv_priority;
                                                    ImageView priorityIcon = view.findViewById(viewId);
                                                    if (priorityIcon != null) {
                                                        viewId = R.id.schedule_iv_project_color;
                                                        ImageView projectColorIcon = view.findViewById(viewId);
                                                        if (projectColorIcon != null) {
                                                            viewId = R.id.schedule_iv_project_label;
                                                            ImageView projectLabelIcon = view.findViewById(viewId);
                                                            if (projectLabelIcon != null) {
                                                                viewId = R.id.schedule_iv_subtask;
                                                                ImageView subtaskIcon = view.findViewById(viewId);
                                                                if (subtaskIcon != null) {
                                                                    viewId = R.id.schedule_iv_tag;
                                                                    ImageView tagIcon = view.findViewById(viewId);
                                                                    if (tagIcon != null) {
                                                                        // findViewById is generic, so a view with this id
                                                                        // but a type other than LinearLayout throws
                                                                        // ClassCastException at the assignment instead of
                                                                        // returning null. That exception bypasses the
                                                                        // missing-id message.
                                                                        viewId = R.id.schedule_ll_content;
                                                                        LinearLayout contentLayout = view.findViewById(viewId);
                                                                        if (contentLayout != null) {
                                                                            viewId = R.id.schedule_ll_subtask;
                                                                            LinearLayout subtaskLayout = view.findViewById(viewId);
                                                                            if (subtaskLayout != null) {
                                                                                viewId = R.id.schedule_ly_month_bg;
                                                                                LinearLayout monthBgLayout = view.findViewById(viewId);
                                                                                if (monthBgLayout != null) {
                                                                                    viewId = R.id.schedule_ly_more;
                                                                                    LinearLayout moreLayout = view.findViewById(viewId);
                                                                                    if (moreLayout != null) {
                                                                                        viewId = R.id.schedule_ly_remark;
                                                                                        LinearLayout remarkLayout = view.findViewById(viewId);
                                                                                        if (remarkLayout != null) {
                                                                                            // Both lists are required. A layout without either
                                                                                            // one aborts the whole binding, even if the caller
                                                                                            // never uses that list.
                                                                                            viewId = R.id.schedule_rv_img;
                                                                                            RecyclerView imageList = view.findViewById(viewId);
                                                                                            if (imageList != null) {
                                                                                                viewId = R.id.schedule_rv_task;
                                                                                                RecyclerView taskList = view.findViewById(viewId);
                                                                                                if (taskList != null) {
                                                                                                    // The tag section is a RelativeLayout, unlike the
                                                                                                    // LinearLayout sections above. Changing its type in
                                                                                                    // the layout means changing the declared type here,
                                                                                                    // in the field and in the constructor.
                                                                                                    viewId = R.id.schedule_ry_tag;
                                                                                                    RelativeLayout tagLayout = view.findViewById(viewId);
                                                                                                    if (tagLayout != null) {
                                                                                                        // R.id entries take the name exactly as it is
                                                                                                        // written in the layout, so schedule_subtaskAdd must
                                                                                                        // match character for character.
                                                                                                        viewId = R.id.schedule_subtaskAdd;
                                                                                                        ImageView subtaskAddIcon = view.findViewById(viewId);
                                                                                                        if (subtaskAddIcon != null) {
                                                                                                            viewId = R.id.schedule_temp;
                                                                                                            LinearLayout tempLayout = view.findViewById(viewId);
                                                                                                            if (tempLayout != null) {
                                                                                                                viewId = R.id.schedule_tv_child_task_number;
                                                                                                                TextView childTaskNumberText = view.findViewById(viewId);
                                                                                                                if (childTaskNumberText != null) {
                                                                                                                    viewId = R.id.schedule_tv_remark;
                                                                                                                    TextView remarkText = view.findViewById(viewId);
                                                                                                                    if (remarkText != null) {
                                                                                                                        // Another camel-case id, schedule_tvTimeShow, looked
                                                                                                                        // up exactly as written. This is the deepest of the
                                                                                                                        // twenty-nine nested checks.
                                                                                                                        viewId = R.id.schedule_tvTimeShow;
                                                                                                                        TextView timeShowText = view.findViewById(viewId);
                                                                                                                        if (timeShowText != null) {
                                                                                                                            // container is passed first and fourth, which makes
                                                                                                                            // root and container the same reference. The
                                                                                                                            // remaining arguments follow the lookup order one to
                                                                                                                            // one.
                                                                                                                            return new ScheduleCreateDialogBinding(container, subtaskEdit, titleEdit, container, isWaitTransact, closeIcon, createScheduleIcon, dateIcon, isPostponeIcon, matterIcon, monthBgIcon, moreIcon, picIcon, priorityIcon, projectColorIcon, projectLabelIcon, subtaskIcon, tagIcon, contentLayout, subtaskLayout, monthBgLayout, moreLayout, remarkLayout, imageList, taskList, tagLayout, subtaskAddIcon, tempLayout, childTaskNumberText, remarkText, timeShowText);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. viewId holds the id whose lookup returned null, because no
        // later assignment ran.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScheduleCreateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false so that the returned view is the layout root that bind
     * casts. When attachToParent is true, the root is then added with addView, which requires a
     * non-null parent.
     */
    @NonNull
    public static ScheduleCreateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_bottom_schedule_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the CustomRelativeLayout type so callers reach its own methods without a cast. It is
     * the same object as container.
     */
    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        return this.root;
    }
}

/*
 * Inflates or wraps the schedule reminder dialog layout and holds its root and four text views as
 * final fields. Both inflate overloads end in bind, which looks each view up by ID in a fixed
 * order and throws if any is absent, so a binding built that way never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cyretra.hzlc.driving.R;

/**
 * Binding for dialog_schedule_remind1: the reminder with its date, title, later and got-it buttons.
 */
public final class DialogScheduleRemind1Binding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView scheduleDialogDate;
    @NonNull
    public final TextView scheduleDialogTitle;
    @NonNull
    public final TextView scheduleDialogScheduleRemindTenLate;
    @NonNull
    public final TextView scheduleDialogScheduleRemindIKnow;

    /**
     * Stores the views as given; bind is the path that checks them first.
     */
    public DialogScheduleRemind1Binding(@NonNull LinearLayout root, @NonNull TextView scheduleDialogDate, @NonNull TextView scheduleDialogTitle, @NonNull TextView scheduleDialogScheduleRemindTenLate, @NonNull TextView scheduleDialogScheduleRemindIKnow) {
        this.root = root;
        this.scheduleDialogDate = scheduleDialogDate;
        this.scheduleDialogTitle = scheduleDialogTitle;
        this.scheduleDialogScheduleRemindTenLate = scheduleDialogScheduleRemindTenLate;
        this.scheduleDialogScheduleRemindIKnow = scheduleDialogScheduleRemindIKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogScheduleRemind1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScheduleRemind1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, the root is added to
        // parent by hand after inflation, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_schedule_remind1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScheduleRemind1Binding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so when break leaves the labeled block it names the
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.schedule_dialog_date;
            TextView scheduleDialogDate = rootView.findViewById(id);
            if (scheduleDialogDate == null) {
                break missingId;
            }
            id = R.id.schedule_dialog_title;
            TextView scheduleDialogTitle = rootView.findViewById(id);
            if (scheduleDialogTitle == null) {
                break missingId;
            }
            id = R.id.schedule_dialog_schedule_remind_ten_late;
            TextView scheduleDialogScheduleRemindTenLate = rootView.findViewById(id);
            if (scheduleDialogScheduleRemindTenLate == null) {
                break missingId;
            }
            id = R.id.schedule_dialog_schedule_remind_i_know;
            TextView scheduleDialogScheduleRemindIKnow = rootView.findViewById(id);
            if (scheduleDialogScheduleRemindIKnow == null) {
                break missingId;
            }
            // All four views were found. The root is cast to LinearLayout, so a layout whose root
            // is another type fails here with ClassCastException.
            return new DialogScheduleRemind1Binding((LinearLayout) rootView, scheduleDialogDate, scheduleDialogTitle, scheduleDialogScheduleRemindTenLate, scheduleDialogScheduleRemindIKnow);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        // The message carries the missing view's full resource name, for example the one for
        // schedule_dialog_title when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

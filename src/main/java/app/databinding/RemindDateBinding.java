/*
 * Wraps the reminder date selector layout: cancel and confirm texts, a time row, and two groups of
 * seven radio buttons, one for day choices and one for time choices, each group inside its own
 * linear layout. Callers get an instance from inflate, which creates the view tree and passes it
 * to bind, or from bind directly on a tree they already have. bind resolves all 22 child views by
 * ID before building the binding, so every field is non-null once it returns, and it casts the
 * root to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cyretra.hzlc.driving.R;

/**
 * Binding for dialog_selector_remind_date: the all-day reminder choices (with their time row) and the timed ones.
 */
public final class RemindDateBinding implements ViewBinding {

    /**
     * The layout's top view, which getRoot hands out; every other field is a descendant of it,
     * because bind searches only this view's subtree.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Bound to schedule_tv_cancle; SelectorDialogBinding looks up the same ID, which causes no
     * clash because each bind searches only its own view tree.
     */
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textConfirm;
    @NonNull
    public final RelativeLayout remindDateLayout;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final LinearLayout dayLayout;
    /**
     * The seven day buttons are fields of their own next to the group, so code can read or check
     * each one directly instead of only through the group.
     */
    @NonNull
    public final RadioGroup dayRadioGroup;
    @NonNull
    public final RadioButton radioDayOne;
    @NonNull
    public final RadioButton radioDayTwo;
    @NonNull
    public final RadioButton radioDayThree;
    @NonNull
    public final RadioButton radioDayFour;
    @NonNull
    public final RadioButton radioDayFive;
    @NonNull
    public final RadioButton radioDaySix;
    /**
     * Bound to the ID schedule_rb_day_sven.
     */
    @NonNull
    public final RadioButton radioDaySeven;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final RadioGroup timeRadioGroup;
    @NonNull
    public final RadioButton radioTimeOne;
    @NonNull
    public final RadioButton radioTimeTwo;
    @NonNull
    public final RadioButton radioTimeThree;
    @NonNull
    public final RadioButton radioTimeFour;
    @NonNull
    public final RadioButton radioTimeFive;
    @NonNull
    public final RadioButton radioTimeSix;
    /**
     * Bound to schedule_rb_time_sven, the time group's counterpart of radioDaySeven.
     */
    @NonNull
    public final RadioButton radioTimeSeven;

    /**
     * Takes the 23 views in field order and stores them as they are. Only bind checks them, so a
     * direct caller must pass non-null views itself.
     */
    public RemindDateBinding(@NonNull LinearLayout root, @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull RelativeLayout remindDateLayout, @NonNull TextView textTime, @NonNull LinearLayout dayLayout, @NonNull RadioGroup dayRadioGroup, @NonNull RadioButton radioDayOne, @NonNull RadioButton radioDayTwo, @NonNull RadioButton radioDayThree, @NonNull RadioButton radioDayFour, @NonNull RadioButton radioDayFive, @NonNull RadioButton radioDaySix, @NonNull RadioButton radioDaySeven, @NonNull LinearLayout timeLayout, @NonNull RadioGroup timeRadioGroup, @NonNull RadioButton radioTimeOne, @NonNull RadioButton radioTimeTwo, @NonNull RadioButton radioTimeThree, @NonNull RadioButton radioTimeFour, @NonNull RadioButton radioTimeFive, @NonNull RadioButton radioTimeSix, @NonNull RadioButton radioTimeSeven) {
        this.root = root;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
        this.remindDateLayout = remindDateLayout;
        this.textTime = textTime;
        this.dayLayout = dayLayout;
        this.dayRadioGroup = dayRadioGroup;
        this.radioDayOne = radioDayOne;
        this.radioDayTwo = radioDayTwo;
        this.radioDayThree = radioDayThree;
        this.radioDayFour = radioDayFour;
        this.radioDayFive = radioDayFive;
        this.radioDaySix = radioDaySix;
        this.radioDaySeven = radioDaySeven;
        this.timeLayout = timeLayout;
        this.timeRadioGroup = timeRadioGroup;
        this.radioTimeOne = radioTimeOne;
        this.radioTimeTwo = radioTimeTwo;
        this.radioTimeThree = radioTimeThree;
        this.radioTimeFour = radioTimeFour;
        this.radioTimeFive = radioTimeFive;
        this.radioTimeSix = radioTimeSix;
        this.radioTimeSeven = radioTimeSeven;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RemindDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemindDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the root's layout parameters come from parent when
        // one is given. Attaching, if asked, is a separate addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_selector_remind_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemindDateBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved; after a break it still holds the one that was not found.
        int id;
        missingId:
        {
            // The lookups run top to bottom and stop at the first absent view, so only that one is
            // reported even when several are missing. For example, with both schedule_rg_day and
            // schedule_rb_time_one absent, the message names schedule_rg_day.
            id = R.id.schedule_tv_cancle;
            TextView textCancel = rootView.findViewById(id);
            if (textCancel == null) {
                break missingId;
            }
            id = R.id.schedule_tv_confirm;
            TextView textConfirm = rootView.findViewById(id);
            if (textConfirm == null) {
                break missingId;
            }
            id = R.id.schedule_ry_remind_date;
            RelativeLayout remindDateLayout = rootView.findViewById(id);
            if (remindDateLayout == null) {
                break missingId;
            }
            id = R.id.schedule_tv_time;
            TextView textTime = rootView.findViewById(id);
            if (textTime == null) {
                break missingId;
            }
            id = R.id.schedule_ly_day;
            LinearLayout dayLayout = rootView.findViewById(id);
            if (dayLayout == null) {
                break missingId;
            }
            // Each group is found on its own, and its buttons are then fetched from rootView
            // rather than from the group, so the code does not rely on which container holds them.
            id = R.id.schedule_rg_day;
            RadioGroup dayRadioGroup = rootView.findViewById(id);
            if (dayRadioGroup == null) {
                break missingId;
            }
            id = R.id.schedule_rb_day_one;
            RadioButton radioDayOne = rootView.findViewById(id);
            if (radioDayOne == null) {
                break missingId;
            }
            id = R.id.schedule_rb_day_two;
            RadioButton radioDayTwo = rootView.findViewById(id);
            if (radioDayTwo == null) {
                break missingId;
            }
            id = R.id.schedule_rb_day_three;
            RadioButton radioDayThree = rootView.findViewById(id);
            if (radioDayThree == null) {
                break missingId;
            }
            id = R.id.schedule_rb_day_four;
            RadioButton radioDayFour = rootView.findViewById(id);
            if (radioDayFour == null) {
                break missingId;
            }
            id = R.id.schedule_rb_day_five;
            RadioButton radioDayFive = rootView.findViewById(id);
            if (radioDayFive == null) {
                break missingId;
            }
            id = R.id.schedule_rb_day_six;
            RadioButton radioDaySix = rootView.findViewById(id);
            if (radioDaySix == null) {
                break missingId;
            }
            id = R.id.schedule_rb_day_sven;
            RadioButton radioDaySeven = rootView.findViewById(id);
            if (radioDaySeven == null) {
                break missingId;
            }
            id = R.id.schedule_ly_time;
            LinearLayout timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            id = R.id.schedule_rg_time;
            RadioGroup timeRadioGroup = rootView.findViewById(id);
            if (timeRadioGroup == null) {
                break missingId;
            }
            id = R.id.schedule_rb_time_one;
            RadioButton radioTimeOne = rootView.findViewById(id);
            if (radioTimeOne == null) {
                break missingId;
            }
            id = R.id.schedule_rb_time_two;
            RadioButton radioTimeTwo = rootView.findViewById(id);
            if (radioTimeTwo == null) {
                break missingId;
            }
            id = R.id.schedule_rb_time_three;
            RadioButton radioTimeThree = rootView.findViewById(id);
            if (radioTimeThree == null) {
                break missingId;
            }
            id = R.id.schedule_rb_time_four;
            RadioButton radioTimeFour = rootView.findViewById(id);
            if (radioTimeFour == null) {
                break missingId;
            }
            id = R.id.schedule_rb_time_five;
            RadioButton radioTimeFive = rootView.findViewById(id);
            if (radioTimeFive == null) {
                break missingId;
            }
            id = R.id.schedule_rb_time_six;
            RadioButton radioTimeSix = rootView.findViewById(id);
            if (radioTimeSix == null) {
                break missingId;
            }
            id = R.id.schedule_rb_time_sven;
            RadioButton radioTimeSeven = rootView.findViewById(id);
            if (radioTimeSeven == null) {
                break missingId;
            }
            // Every lookup succeeded. The cast needs the layout's root to be a LinearLayout, or a
            // ClassCastException escapes instead of the missing-view error.
            return new RemindDateBinding((LinearLayout) rootView, textCancel, textConfirm, remindDateLayout, textTime, dayLayout, dayRadioGroup, radioDayOne, radioDayTwo, radioDayThree, radioDayFour, radioDayFive, radioDaySix, radioDaySeven, timeLayout, timeRadioGroup, radioTimeOne, radioTimeTwo, radioTimeThree, radioTimeFour, radioTimeFive, radioTimeSix, radioTimeSeven);
        }
        // Reached only through break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a partly bound dialog.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

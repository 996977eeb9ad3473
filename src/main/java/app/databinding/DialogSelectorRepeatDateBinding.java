/*
 * Wraps the dialog_selector_repeat_date layout, holding its RelativeLayout root, a LinearLayout,
 * three RadioButtons with their RadioGroup, and two TextViews. bind looks the seven children up by
 * id in a fixed order and throws NullPointerException naming the first one missing. Both inflate
 * overloads go through bind, whereas the constructor stores its arguments unchecked. Each field is
 * paired with its id by position in bind, not by name.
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

/** dialog_selector_repeat_date.xml */
public final class DialogSelectorRepeatDateBinding implements ViewBinding {
    /**
     * Binds dialog_selector_repeat_date: radioFirst is schedule_rb_repeat_four (每周), radioSecond
     * is schedule_rb_repeat_two (每天), and radioThird is schedule_rb_repeat_one (无).
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioButton radioThird;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textConfirm;

    public DialogSelectorRepeatDateBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout linear,
            @NonNull RadioButton radioFirst,
            @NonNull RadioButton radioSecond,
            @NonNull RadioButton radioThird,
            @NonNull RadioGroup radioGroup,
            @NonNull TextView textCancel,
            @NonNull TextView textConfirm) {
        this.rootView = rootView;
        this.linear = linear;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectorRepeatDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectorRepeatDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below does it and fails on a null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_selector_repeat_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectorRepeatDateBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Ids are checked in the order written and a break leaves id on the first failure, so this
        // order fixes which name is reported. With both schedule_rb_repeat_two and
        // schedule_rg_repeat missing, radioFirst is found, id stops at
        // R.id.schedule_rb_repeat_two, and the group is never looked up.
        missingId: {
            id = R.id.schedule_ll_content;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.schedule_rb_repeat_four;
            RadioButton radioFirst = rootView.findViewById(id);
            if (radioFirst == null) {
                break missingId;
            }

            id = R.id.schedule_rb_repeat_two;
            RadioButton radioSecond = rootView.findViewById(id);
            if (radioSecond == null) {
                break missingId;
            }

            id = R.id.schedule_rb_repeat_one;
            RadioButton radioThird = rootView.findViewById(id);
            if (radioThird == null) {
                break missingId;
            }

            // The group is found independently of its buttons; nothing here checks that the three
            // RadioButtons are its children.
            id = R.id.schedule_rg_repeat;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            // schedule_tv_cancle and schedule_tv_confirm are the same R.id constants that
            // DialogEditBinding binds, so a change to either id affects both bindings.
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

            // Reached only when all seven children were found; the cast throws ClassCastException
            // for a root that is not a RelativeLayout.
            return new DialogSelectorRepeatDateBinding((RelativeLayout) rootView, linear,
                    radioFirst, radioSecond, radioThird, radioGroup, textCancel, textConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

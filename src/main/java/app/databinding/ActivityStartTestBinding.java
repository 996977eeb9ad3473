/*
 * Holds typed references to the views of the activity_start_test layout. Either inflate overload
 * creates the layout and hands its root to bind. bind resolves eleven child views by id in a fixed
 * order and builds the instance; it can also be called directly on an already inflated view. Every
 * reference is final and set once in the constructor, so an instance mirrors exactly one view
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class ActivityStartTestBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot; bind casts the passed view to this
     * type, so a layout whose root is another view class fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView ctjLabel;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView sctLabel;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each argument
     * was actually found in the tree.
     */
    public ActivityStartTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull RelativeLayout panel, @NonNull TextView label1, @NonNull TextView label2,
            @NonNull TextView label3, @NonNull TextView ctjLabel, @NonNull TextView label4,
            @NonNull TextView sctLabel, @NonNull TextView label5, @NonNull TextView label6,
            @NonNull TextView label7) {
        this.rootView = rootView;
        this.icon = icon;
        this.panel = panel;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.ctjLabel = ctjLabel;
        this.label4 = label4;
        this.sctLabel = sctLabel;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs; parent, when given, still supplies the layout params, and
        // attachment is done by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_start_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the listed order and stop at the first view not found, so only that id
     * reaches the exception even if later ones are missing too.
     */
    @NonNull
    public static ActivityStartTestBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Leaving the labeled block by break skips the return and falls through to the throw
        // below; finishing all lookups returns from inside the block.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.panel;
            RelativeLayout panel = rootView.findViewById(id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView label1 = rootView.findViewById(id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView label2 = rootView.findViewById(id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            TextView label3 = rootView.findViewById(id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.tv_ctj;
            TextView ctjLabel = rootView.findViewById(id);
            if (ctjLabel == null) {
                break missingId;
            }

            id = R.id.text_4;
            TextView label4 = rootView.findViewById(id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.tv_sct;
            TextView sctLabel = rootView.findViewById(id);
            if (sctLabel == null) {
                break missingId;
            }

            id = R.id.text_5;
            TextView label5 = rootView.findViewById(id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.text_6;
            TextView label6 = rootView.findViewById(id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.text_7;
            TextView label7 = rootView.findViewById(id);
            if (label7 == null) {
                break missingId;
            }

            return new ActivityStartTestBinding((RelativeLayout) rootView, icon, panel, label1, label2, label3, ctjLabel, label4, sctLabel, label5, label6, label7);
        }
        // getResourceName turns the numeric id into its package:type/entry name; for example, a
        // layout lacking the panel view ends here with id equal to R.id.panel, and the message
        // names id/panel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

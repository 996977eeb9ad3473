/*
 * Binds R.layout.dialog_new_creat_project. inflate creates the view tree, optionally adds it to a
 * parent, and passes it to bind, which finds the required child views by ID and stores them in
 * final fields. The root view itself must be a LinearLayout and is stored twice, as rootLayout and
 * contentLayout. If any required child is missing, bind throws a NullPointerException naming the
 * first missing resource instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class NewProjectDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText projectNameInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView projectList;

    @NonNull
    public final RecyclerView colorList;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView colorTipText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    public NewProjectDialogBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText projectNameInput, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView projectList, @NonNull RecyclerView colorList,
            @NonNull TextView cancelText, @NonNull TextView colorTipText,
            @NonNull TextView confirmText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.projectNameInput = projectNameInput;
        this.contentLayout = contentLayout;
        this.projectList = projectList;
        this.colorList = colorList;
        this.cancelText = cancelText;
        this.colorTipText = colorTipText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NewProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_new_creat_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewProjectDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID into id and breaks out of this labeled block on failure,
        // so the code after the block sees the ID of the first view that was not found. For
        // example, if the project name input exists but schedule_ry_project does not, id still
        // holds R.id.schedule_ry_project and the message names that resource.
        missingId: {
            id = R.id.schedule_et_project_name;
            EditText projectNameInput = (EditText) rootView.findViewById(id);
            if (projectNameInput == null) {
                break missingId;
            }

            // Once the first lookup succeeds, a root that is not a LinearLayout fails here with
            // ClassCastException, before the remaining children are checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.schedule_ry_project;
            RecyclerView projectList = (RecyclerView) rootView.findViewById(id);
            if (projectList == null) {
                break missingId;
            }

            id = R.id.schedule_ry_project_bg;
            RecyclerView colorList = (RecyclerView) rootView.findViewById(id);
            if (colorList == null) {
                break missingId;
            }

            id = R.id.schedule_tv_cancle;
            TextView cancelText = (TextView) rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_color_tip;
            TextView colorTipText = (TextView) rootView.findViewById(id);
            if (colorTipText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirm;
            TextView confirmText = (TextView) rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // contentLayout is passed for both the rootLayout and contentLayout parameters, so
            // getRoot returns the same view as contentLayout.
            return new NewProjectDialogBinding(contentLayout, projectNameInput, contentLayout,
                    projectList, colorList, cancelText, colorTipText, confirmText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

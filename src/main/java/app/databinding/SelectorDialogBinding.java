/*
 * Wraps the project selector layout: cancel and confirm texts, a RecyclerView list and a
 * custom-entry text, all under a LinearLayout root. inflate builds the view tree and passes it to
 * bind, which looks up the four children in order and throws a NullPointerException naming the
 * first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cyretra.hzlc.driving.R;

/**
 * Binding for dialog_selector_project: the project list with cancel, confirm and the custom-project entry.
 */
public final class SelectorDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    /**
     * Shares the IDs schedule_tv_cancle and schedule_tv_confirm with RemindDateBinding; each
     * lookup is confined to its own root, so the two do not interfere.
     */
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    /**
     * Only found here; this class sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView scheduleTvCustom;

    public SelectorDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull RecyclerView recyclerView, @NonNull TextView scheduleTvCustom) {
        this.root = root;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.recyclerView = recyclerView;
        this.scheduleTvCustom = scheduleTvCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. With attachToParent true, the root is added to
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.dialog_selector_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.schedule_tv_cancle;
            TextView cancelView = rootView.findViewById(id);
            if (cancelView == null) {
                break missingId;
            }
            id = R.id.schedule_tv_confirm;
            TextView confirmView = rootView.findViewById(id);
            if (confirmView == null) {
                break missingId;
            }
            id = R.id.schedule_rv_project;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.schedule_tv_custom;
            TextView scheduleTvCustom = rootView.findViewById(id);
            if (scheduleTvCustom == null) {
                break missingId;
            }
            // The root cast needs the layout's top view to be a LinearLayout.
            return new SelectorDialogBinding((LinearLayout) rootView, cancelView, confirmView, recyclerView, scheduleTvCustom);
        }
        // Reached only when a lookup breaks out; id then holds the missing view's ID.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

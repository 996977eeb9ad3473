/*
 * Binds R.layout.item_new_project_bg: inflate inflates it and passes the root to bind. bind finds
 * the two required image views under that root. It throws naming the first one missing, and
 * otherwise returns a holder with typed final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class NewProjectBgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView scheduleIvProjectLabel;

    @NonNull
    public final ImageView scheduleIvSelector;

    public NewProjectBgBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView scheduleIvProjectLabel,
            @NonNull ImageView scheduleIvSelector
    ) {
        this.rootView = rootView;
        this.scheduleIvProjectLabel = scheduleIvProjectLabel;
        this.scheduleIvSelector = scheduleIvSelector;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewProjectBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewProjectBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates unattached so that root is the layout itself; attachToRoot true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_new_project_bg, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewProjectBgBinding bind(@NonNull View rootView) {
        int id = R.id.schedule_iv_project_label;
        missingId: {
            ImageView scheduleIvProjectLabel = rootView.findViewById(id);
            // If schedule_iv_project_label is absent, the second lookup is skipped and id still
            // holds that first id, so the message names it.
            if (scheduleIvProjectLabel == null) break missingId;
            id = R.id.schedule_iv_selector;
            ImageView scheduleIvSelector = rootView.findViewById(id);
            if (scheduleIvSelector == null) break missingId;
            // The top element must be a RelativeLayout; any other type throws ClassCastException
            // here, after both lookups have passed.
            return new NewProjectBgBinding((RelativeLayout) rootView, scheduleIvProjectLabel, scheduleIvSelector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_store_permission layout: a RoundLinearLayout root with two RoundTextViews and a
 * TextView, each found once by id. bind resolves round_first, round_second and text_permission in
 * that order and throws NullPointerException naming the first absent id; both inflate overloads go
 * through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundLinearLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

/** dialog_store_permission.xml */
public final class DialogStorePermissionBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final RoundTextView roundFirst;

    @NonNull
    public final RoundTextView roundSecond;

    /**
     * Bound from text_permission, not from an id named text.
     */
    @NonNull
    public final TextView text;

    public DialogStorePermissionBinding(
            @NonNull RoundLinearLayout rootView,
            @NonNull RoundTextView roundFirst,
            @NonNull RoundTextView roundSecond,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.roundFirst = roundFirst;
        this.roundSecond = roundSecond;
        this.text = text;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStorePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStorePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for LayoutParams; attachToParent is applied by the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_store_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStorePermissionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // If round_second is missing, round_first passes, id is left as R.id.round_second, and the
        // break skips construction to reach the throw.
        missingId: {
            id = R.id.round_first;
            RoundTextView roundFirst = rootView.findViewById(id);
            if (roundFirst == null) {
                break missingId;
            }

            id = R.id.round_second;
            RoundTextView roundSecond = rootView.findViewById(id);
            if (roundSecond == null) {
                break missingId;
            }

            id = R.id.text_permission;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // findViewById's generic result is cast on assignment, so any other view type under
            // round_first or round_second would already have thrown ClassCastException; the root
            // cast to RoundLinearLayout fails the same way.
            return new DialogStorePermissionBinding((RoundLinearLayout) rootView, roundFirst,
                    roundSecond, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_fragment_progress layout, whose RoundLinearLayout root holds a single TextView
 * found by R.id.text. bind performs that one lookup and throws NullPointerException naming the id
 * if it is absent; both inflate overloads go through bind.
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

/** dialog_fragment_progress.xml */
public final class DialogFragmentProgressBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final TextView text;

    public DialogFragmentProgressBinding(
            @NonNull RoundLinearLayout rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; attaching happens only through the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentProgressBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.text;
            // This also matches rootView itself if it carries R.id.text, since findViewById checks
            // the view before its children.
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RoundLinearLayout, even
            // when the TextView was found.
            return new DialogFragmentProgressBinding((RoundLinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

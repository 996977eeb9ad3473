/*
 * Binds the dialog_scan_i_know_tip layout, whose root is a ConstraintLayout, to three typed child
 * views: a frame, a confirm button of the custom RoundTextView type and a content container. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the three ids in
 * order and throws on the first missing one, and the constructor just stores what bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

public final class DialogScanIKnowTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    /**
     * Found under R.id.i_know and typed as the project's RoundTextView; the generic findViewById
     * assignment in bind throws ClassCastException if the view under that id has another class.
     */
    @NonNull
    public final RoundTextView confirmButton;

    @NonNull
    public final LinearLayout content;

    public DialogScanIKnowTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull RoundTextView confirmButton,
            @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.frame = frame;
        this.confirmButton = confirmButton;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScanIKnowTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanIKnowTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens in the next step so
        // that bind always gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.dialog_scan_i_know_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanIKnowTipBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId:
        {
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.i_know;
            RoundTextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.scan_i_know_content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException, and only after all three lookups have succeeded.
            return new DialogScanIKnowTipBinding((ConstraintLayout) rootView, frame,
                    confirmButton, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

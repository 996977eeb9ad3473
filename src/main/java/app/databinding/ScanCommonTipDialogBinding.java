/*
 * Builds a typed holder for the dialog_scan_common_tip layout, whose ConstraintLayout root holds a
 * rounded frame, a rounded linear container, two RoundTextViews and two plain TextViews. The
 * inflate overloads pass a freshly inflated root to bind. bind looks up six children by id and
 * either constructs the holder or throws with the resource name of the first one it cannot find.
 * The rounded views are project classes, so the casts in bind need the layout to declare exactly
 * those types under these ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundFrameLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundLinearLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

public final class ScanCommonTipDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RoundFrameLayout frameLayout;
    @NonNull
    public final RoundLinearLayout linearLayout;
    @NonNull
    public final RoundTextView roundTextOne;
    @NonNull
    public final RoundTextView roundTextTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * roundTextOne and roundTextTwo share a type, as do textOne and textTwo, so the compiler does
     * not catch a swap within either pair.
     */
    public ScanCommonTipDialogBinding(@NonNull ConstraintLayout root, @NonNull RoundFrameLayout frameLayout,
            @NonNull RoundLinearLayout linearLayout, @NonNull RoundTextView roundTextOne,
            @NonNull RoundTextView roundTextTwo, @NonNull TextView textOne, @NonNull TextView textTwo) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.roundTextOne = roundTextOne;
        this.roundTextTwo = roundTextTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no container for the root's LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the ConstraintLayout root and not
        // the parent; when asked, it is attached after that, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_scan_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id; a view of another class under a
     * looked-up id gives ClassCastException instead.
     */
    @NonNull
    public static ScanCommonTipDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Three lookups use integer literals in place of R.id fields. If one of them is
            // missing, the failure path still reports a readable name, because getResourceName
            // resolves the literal at run time.
            id = 2131296805;
            RoundFrameLayout frameLayout = (RoundFrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            // Cast to RoundLinearLayout, so a plain LinearLayout under ll_container would raise
            // ClassCastException, not the missing-view exception.
            id = R.id.ll_container;
            RoundLinearLayout linearLayout = (RoundLinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // The two RoundTextView lookups come before the TextView ones, so if both kinds are
            // missing the message names a round text id.
            id = R.id.round_text_one;
            RoundTextView roundTextOne = (RoundTextView) rootView.findViewById(id);
            if (roundTextOne == null) {
                break missingId;
            }

            id = R.id.round_text_two;
            RoundTextView roundTextTwo = (RoundTextView) rootView.findViewById(id);
            if (roundTextTwo == null) {
                break missingId;
            }

            id = 2131296898;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131296937;
            TextView textTwo = (TextView) rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must itself be a
            // ConstraintLayout.
            return new ScanCommonTipDialogBinding((ConstraintLayout) rootView, frameLayout,
                    linearLayout, roundTextOne, roundTextTwo, textOne, textTwo);
        }
        // id holds the value tried last, which is the missing one, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds a typed holder for dialog_un_account: a LinearLayout root with a FrameLayout and four
 * TextViews. The inflate overloads inflate the layout unattached and pass it to bind, which checks
 * five ids in order. bind constructs the holder only when every lookup succeeds; otherwise it
 * throws with the resource name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class UnAccountDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    /**
     * textOne through textFour share the TextView type, so the compiler does not catch them passed
     * in the wrong order.
     */
    public UnAccountDialogBinding(@NonNull LinearLayout root, @NonNull FrameLayout flContainer,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull TextView textFour) {
        this.root = root;
        this.flContainer = flContainer;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UnAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the LinearLayout root and not the parent; when
        // asked, it is attached afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_un_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id; a view of the wrong class gives
     * ClassCastException.
     */
    @NonNull
    public static UnAccountDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The container is checked first, so if it and any text view are both missing,
            // fl_container is the one reported.
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            // The four text ids are integer literals; the failure path resolves whichever one is
            // missing to its resource name.
            id = 2131297323;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131297333;
            TextView textTwo = (TextView) rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131297392;
            TextView textThree = (TextView) rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131297395;
            TextView textFour = (TextView) rootView.findViewById(id);
            if (textFour == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a LinearLayout.
            return new UnAccountDialogBinding((LinearLayout) rootView, flContainer, textOne,
                    textTwo, textThree, textFour);
        }
        // id holds the value tried last, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds a typed holder for dialog_translate_tip: a LinearLayout root with four TextViews. inflate
 * produces the root and passes it to bind, which checks four ids in order and only then constructs
 * the holder. The first missing id is named in the exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class TranslateTipDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    /**
     * All four text parameters are TextView, so the compiler does not catch two of them passed in
     * the wrong order.
     */
    public TranslateTipDialogBinding(@NonNull LinearLayout root, @NonNull TextView textOne, @NonNull TextView textTwo, 
            @NonNull TextView textThree, @NonNull TextView textFour) {
        this.root = root;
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
    public static TranslateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TranslateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the LinearLayout root; when asked, it is attached
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_translate_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id; a non-TextView under one of these
     * ids gives ClassCastException.
     */
    @NonNull
    public static TranslateTipDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // These ids are integer literals rather than R.id fields; the failure path turns
            // whichever one is missing into a readable resource name.
            id = 2131297287;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131297288;
            TextView textTwo = (TextView) rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131297289;
            TextView textThree = (TextView) rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131297296;
            TextView textFour = (TextView) rootView.findViewById(id);
            if (textFour == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root must be a LinearLayout.
            return new TranslateTipDialogBinding((LinearLayout) rootView, textOne, textTwo,
                    textThree, textFour);
        }
        // id holds the literal tried last, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

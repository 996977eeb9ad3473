/*
 * Wraps the item_select_question layout: a RelativeLayout root with an ImageView and a TextView
 * found by iv_number and tv_number. bind checks the image first and then the text, throwing
 * NullPointerException naming the first missing id, and both inflate overloads pass through it.
 * The constructor accepts views without checks.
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

/** item_select_question.xml */
public final class ItemSelectQuestionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageNumber;

    @NonNull
    public final TextView textNumber;

    public ItemSelectQuestionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageNumber,
            @NonNull TextView textNumber) {
        this.rootView = rootView;
        this.imageNumber = imageNumber;
        this.textNumber = textNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes do not produce LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectQuestionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // If both views are missing, only iv_number is reported, because the break happens before
        // tv_number is looked up.
        missingId: {
            id = R.id.iv_number;
            ImageView imageNumber = rootView.findViewById(id);
            if (imageNumber == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView textNumber = rootView.findViewById(id);
            if (textNumber == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout throws ClassCastException for any other root
            // type.
            return new ItemSelectQuestionBinding((RelativeLayout) rootView, imageNumber,
                    textNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

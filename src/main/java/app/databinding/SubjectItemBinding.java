/*
 * Binds R.layout.item_subject_item, a LinearLayout holding an image view and a text view found by
 * R.id.iv_subject and R.id.tv_option. inflate builds and optionally attaches the tree, and bind
 * checks both children before creating the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class SubjectItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView optionText;

    public SubjectItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull TextView optionText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When the optional parent is given, it supplies layout parameters without attaching.
        // Adding happens below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemBinding bind(@NonNull View rootView) {
        int id;
        // iv_subject is checked before tv_option, so if both are missing the exception names only
        // iv_subject.
        missingId: {
            id = R.id.iv_subject;
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView optionText = (TextView) rootView.findViewById(id);
            if (optionText == null) {
                break missingId;
            }

            // The root cast runs after both lookups, so a root of another type raises
            // ClassCastException rather than the missing-view error.
            return new SubjectItemBinding((LinearLayout) rootView, iconImage, optionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

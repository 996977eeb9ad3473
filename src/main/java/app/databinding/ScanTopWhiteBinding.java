/*
 * Binds the layout_scan_top_white_sup layout to one image view, three text views and its
 * RelativeLayout root, which is stored twice, as rootView and as container. inflate delegates to
 * bind. bind checks each child id in turn and throws a NullPointerException naming the first
 * absent one. R.id.first_image is the same id the black variant's binding looks up first.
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

public final class ScanTopWhiteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Named icon here but bound from R.id.first_image.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    public ScanTopWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull RelativeLayout container, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TextView textThree) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanTopWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanTopWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_scan_top_white_sup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanTopWhiteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId:
        {
            id = R.id.first_image;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The container is the root cast to RelativeLayout and is assigned before the text
            // lookups, so a root of another type throws ClassCastException here, before any text
            // view is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            // The three text views are looked up by integer literals instead of R.id fields;
            // otherwise the lookup, null check and missing-id report follow the same pattern.
            id = 2131296909;
            TextView textOne = rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131296925;
            TextView textTwo = rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131296937;
            TextView textThree = rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            return new ScanTopWhiteBinding((RelativeLayout) rootView, icon, container, textOne,
                    textTwo, textThree);
        }
        // For the literal ids, the message still comes from getResourceName, which resolves
        // whatever name the app resources hold for that number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

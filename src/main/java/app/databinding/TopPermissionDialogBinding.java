/*
 * Binds R.layout.dialog_top_permission: bind finds an image view and two text views under a
 * LinearLayout root by literal integer IDs. inflate builds the tree and hands it to bind, so a
 * layout lacking any of them fails with a NullPointerException at inflation.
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

public final class TopPermissionDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Stores the four views as given; only bind checks that each one was found.
     */
    public TopPermissionDialogBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TopPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only contributes layout
        // parameters. Attaching below requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_top_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopPermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go image, then title, then description. The first that returns null stops the
        // search and leaves its ID in id for the error message.
        missingId: {
            id = 2131296545;
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297333;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297395;
            TextView descriptionText = (TextView) rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            return new TopPermissionDialogBinding((LinearLayout) rootView, iconImage, titleText,
                    descriptionText);
        }
        // getResourceName converts the failed integer ID into its full resource name, so the
        // message reports a readable name rather than the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds R.layout.activity_scan_photo_result. inflate creates the tree, and bind looks up four
 * required children by literal integer IDs. bind returns a binding whose root is the inflated
 * LinearLayout, or throws a NullPointerException that names the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.TitleView;

public final class ScanPhotoResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView descriptionText;

    /**
     * Stores the five views without checks; only bind ensures that none of them is null.
     */
    public ScanPhotoResultBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout imageContainer, @NonNull ImageView resultImage,
            @NonNull TitleView titleView, @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.imageContainer = imageContainer;
        this.resultImage = resultImage;
        this.titleView = titleView;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScanPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. Whether the root is added to it
        // depends solely on attachToParent, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_scan_photo_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanPhotoResultBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before searching, so a break leaves id pointing at the
        // view that was not found. For example, when the first three lookups succeed but
        // 2131296923 is absent, the message names that ID's resource.
        missingId: {
            id = 2131296805;
            FrameLayout imageContainer = (FrameLayout) rootView.findViewById(id);
            if (imageContainer == null) {
                break missingId;
            }

            id = 2131296834;
            ImageView resultImage = (ImageView) rootView.findViewById(id);
            if (resultImage == null) {
                break missingId;
            }

            id = 2131296846;
            TitleView titleView = (TitleView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131296923;
            TextView descriptionText = (TextView) rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root is cast last, so a non-LinearLayout root yields ClassCastException only
            // after every child lookup has succeeded.
            return new ScanPhotoResultBinding((LinearLayout) rootView, imageContainer, resultImage,
                    titleView, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

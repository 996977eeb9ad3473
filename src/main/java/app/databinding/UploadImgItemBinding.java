/*
 * Builds a typed holder for item_upload_img: a ConstraintLayout root and one ImageView. The
 * inflate overloads inflate the layout unattached and pass it to bind. bind looks up the image by
 * id and fills both root and container with the root view itself, so the two fields refer to the
 * same object. The only failure it can report by name is a missing image id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class UploadImgItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;
    /**
     * Holds the same object as root, not a separate child.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Nothing ties container to root here, so a direct caller could pass two different layouts,
     * while bind always passes the same one twice.
     */
    public UploadImgItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
            @NonNull ConstraintLayout container) {
        this.root = root;
        this.image = image;
        this.container = container;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UploadImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind gets the ConstraintLayout root; when asked, it is
        // attached afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_upload_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if schedule_iv_img is missing; a root that is not a
     * ConstraintLayout gives ClassCastException.
     */
    @NonNull
    public static UploadImgItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.schedule_iv_img;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root view is also the container.
            ConstraintLayout container = (ConstraintLayout) rootView;
            // Both casts are on the same object, so with a wrong root type the first cast has
            // already thrown before this line.
            return new UploadImgItemBinding((ConstraintLayout) rootView, image, container);
        }
        // Reached only when the image lookup fails, so the message always names schedule_iv_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

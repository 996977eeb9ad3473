/*
 * Binds a single-photo item layout whose ConstraintLayout root holds one ImageView. bind checks
 * that one child and then casts the root, and both inflate overloads lead into bind with the
 * inflated root.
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

public final class ScanPhotoItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView photoImage;

    public ScanPhotoItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView scan_complete_photo_image) {
        this.root = constraintLayout;
        this.photoImage = scan_complete_photo_image;
    }

    /**
     * With only one required id, viewId is always R.id.scan_complete_photo_image when the throw is
     * reached.
     */
    @NonNull
    public static ScanPhotoItemBinding bind(@NonNull View view) {
        int viewId = R.id.scan_complete_photo_image;
        ImageView photoImage = view.findViewById(viewId);
        if (photoImage != null) {
            return new ScanPhotoItemBinding((ConstraintLayout) view, photoImage);
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScanPhotoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing a parent with attachToRoot false lets the root get LayoutParams matched to that
     * parent's type without being added to it. Adding happens only when attachToParent is true,
     * and then parent must be non-null.
     */
    @NonNull
    public static ScanPhotoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_scan_complate_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

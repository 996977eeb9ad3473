/*
 * Wraps the activity_scan_photo_album layout, holding its RelativeLayout root and six child views
 * found by id. Inflation always goes through bind, which stops at the first id it cannot find and
 * throws NullPointerException naming it; the constructor stores its arguments unchecked. Field
 * names do not follow the ids: album_frame lands in frame, album_text in textFirst and
 * scan_tv_selector_number in textNumber.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

/** activity_scan_photo_album.xml */
public final class ActivityScanPhotoAlbumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textNumber;

    public ActivityScanPhotoAlbumBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull ImageView imageView,
            @NonNull RelativeLayout relative,
            @NonNull RecyclerView recycler,
            @NonNull TextView textFirst,
            @NonNull TextView textNumber) {
        this.rootView = rootView;
        this.frame = frame;
        this.imageView = imageView;
        this.relative = relative;
        this.recycler = recycler;
        this.textFirst = textFirst;
        this.textNumber = textNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its layout_ attributes; pass the
        // container to the three-argument form when those attributes must apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan_photo_album, parent, false);
        // The inflater never attaches; this addView does, and it needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanPhotoAlbumBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in field order and a null ends the block early. If album_image is missing,
        // only album_frame has been found, id holds R.id.album_image, and control falls to the
        // throw with that name.
        missingId: {
            id = R.id.album_frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.album_image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.album_relative;
            RelativeLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.album_text;
            TextView textFirst = rootView.findViewById(id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.scan_tv_selector_number;
            TextView textNumber = rootView.findViewById(id);
            if (textNumber == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; the cast to RelativeLayout throws
            // ClassCastException if the bound root is another type.
            return new ActivityScanPhotoAlbumBinding((RelativeLayout) rootView, frame, imageView,
                    relative, recycler, textFirst, textNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

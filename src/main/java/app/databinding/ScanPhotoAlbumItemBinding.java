/*
 * Wraps the item_scan_photo_album layout, a RelativeLayout root with two ImageViews bound from
 * scan_iv_choose_pic and scan_iv_choose_state; here the field names follow those ids. The class is
 * named differently from its layout, which is R.layout.item_scan_photo_album. bind throws
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

/** item_scan_photo_album.xml */
public final class ScanPhotoAlbumItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView scanIvChoosePic;

    @NonNull
    public final ImageView scanIvChooseState;

    public ScanPhotoAlbumItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView scanIvChoosePic,
            @NonNull ImageView scanIvChooseState) {
        this.rootView = rootView;
        this.scanIvChoosePic = scanIvChoosePic;
        this.scanIvChooseState = scanIvChooseState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes give no LayoutParams until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, and it throws NullPointerException
        // if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.item_scan_photo_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanPhotoAlbumItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // A break leaves id at the failed lookup. With scan_iv_choose_pic present and
        // scan_iv_choose_state absent, id is R.id.scan_iv_choose_state when the block exits.
        missingId: {
            id = R.id.scan_iv_choose_pic;
            ImageView scanIvChoosePic = rootView.findViewById(id);
            if (scanIvChoosePic == null) {
                break missingId;
            }

            id = R.id.scan_iv_choose_state;
            ImageView scanIvChooseState = rootView.findViewById(id);
            if (scanIvChooseState == null) {
                break missingId;
            }

            // Runs only when both images were found; the root cast throws ClassCastException
            // unless the root is a RelativeLayout.
            return new ScanPhotoAlbumItemBinding((RelativeLayout) rootView, scanIvChoosePic,
                    scanIvChooseState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

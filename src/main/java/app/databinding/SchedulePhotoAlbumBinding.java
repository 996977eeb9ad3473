/*
 * Builds a typed holder for activity_schedule_photo_album: a RelativeLayout root with a
 * FrameLayout, a nested title block, a RecyclerView and two TextViews. The inflate overloads
 * inflate the layout unattached and pass the root to bind, which resolves each child by id in
 * order. The title block is kept as its own ScheduleTopTitleBinding, made by passing the found
 * view to that class's bind, so callers reach the title's children through topTitle. Any missing
 * id ends in an exception that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class SchedulePhotoAlbumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Holds a nested binding object, not a View.
     */
    @NonNull
    public final ScheduleTopTitleBinding topTitle;
    @NonNull
    public final RecyclerView photoAlbum;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final TextView selectorNumber;

    /**
     * Both text parameters are TextView, so swapping nextStep and selectorNumber still compiles.
     */
    public SchedulePhotoAlbumBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flContainer,
            @NonNull ScheduleTopTitleBinding topTitle, @NonNull RecyclerView photoAlbum, @NonNull TextView nextStep,
            @NonNull TextView selectorNumber) {
        this.root = root;
        this.flContainer = flContainer;
        this.topTitle = topTitle;
        this.photoAlbum = photoAlbum;
        this.nextStep = nextStep;
        this.selectorNumber = selectorNumber;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SchedulePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchedulePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the RelativeLayout root; when asked,
        // it is attached afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_schedule_photo_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id; wrong view classes give
     * ClassCastException.
     */
    @NonNull
    public static SchedulePhotoAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.schedule_fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.schedule_ly_top_title;
            // Fetched as a plain View with no cast, because only ScheduleTopTitleBinding.bind
            // works with it.
            View topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }
            // Runs only after the null check. Anything ScheduleTopTitleBinding.bind throws leaves
            // this method at once, before the last three lookups run.
            ScheduleTopTitleBinding binding_topTitle = ScheduleTopTitleBinding.bind(topTitle);

            id = R.id.schedule_rv_photo_album;
            RecyclerView photoAlbum = (RecyclerView) rootView.findViewById(id);
            if (photoAlbum == null) {
                break missingId;
            }

            id = R.id.schedule_tv_next_step;
            TextView nextStep = (TextView) rootView.findViewById(id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.schedule_tv_selector_number;
            TextView selectorNumber = (TextView) rootView.findViewById(id);
            if (selectorNumber == null) {
                break missingId;
            }

            // Reached only after all five lookups and the nested bind succeed.
            return new SchedulePhotoAlbumBinding((RelativeLayout) rootView, flContainer,
                    binding_topTitle, photoAlbum, nextStep, selectorNumber);
        }
        // id is the value tried last, which is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds R.layout.activity_scan_photo_preview to 31 required child views plus the LinearLayout
 * root, which getRoot returns. inflate creates the tree, optionally attaches it to a parent, and
 * calls bind. bind looks up each child by a literal integer ID and casts it to its declared widget
 * type. It then either builds the binding with all 32 views or throws a NullPointerException
 * naming the first ID it could not find, so callers get every field non-null or no binding at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.TitleView;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

/**
 * Holds references only: it neither creates nor updates the views after construction. Its fields
 * are final, so each binding refers to one view tree for its lifetime.
 */
public final class ScanPhotoPreviewBinding implements ViewBinding {
    /**
     * This is the view passed to bind itself, not a child, and the only view that is not looked up
     * by ID.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * This and every field below is found by findViewById on the root, which searches the root and
     * its descendants, so the view may sit at any depth in the layout.
     */
    @NonNull
    public final CropView cropView;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ViewPager2 photoPager;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ImageView flipIcon;

    @NonNull
    public final ImageView rotateIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView retakeIcon;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView zoomInIcon;

    @NonNull
    public final ImageView zoomOutIcon;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final LinearLayout toolBar;

    @NonNull
    public final LinearLayout optionBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameOverlayView frameOverlay;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RoundTextView confirmButton;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    public ScanPhotoPreviewBinding(@NonNull LinearLayout root, @NonNull CropView cropView,
            @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
            @NonNull ViewPager2 photoPager, @NonNull ImageView filterIcon,
            @NonNull ImageView flipIcon, @NonNull ImageView rotateIcon, @NonNull ImageView deleteIcon,
            @NonNull ImageView retakeIcon, @NonNull ImageView saveIcon, @NonNull ImageView shareIcon,
            @NonNull ImageView zoomInIcon, @NonNull ImageView zoomOutIcon,
            @NonNull LinearLayout bottomBar, @NonNull LinearLayout toolBar,
            @NonNull LinearLayout optionBar, @NonNull NestedScrollView scrollView,
            @NonNull FrameOverlayView frameOverlay, @NonNull TitleView titleView,
            @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout footerLayout,
            @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView statusText,
            @NonNull TextView tipText, @NonNull RoundTextView confirmButton,
            @NonNull TextView cancelText, @NonNull TextView doneText, @NonNull TextView countText,
            @NonNull TextView nameText, @NonNull TextView timeText) {
        this.root = root;
        this.cropView = cropView;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.photoPager = photoPager;
        this.filterIcon = filterIcon;
        this.flipIcon = flipIcon;
        this.rotateIcon = rotateIcon;
        this.deleteIcon = deleteIcon;
        this.retakeIcon = retakeIcon;
        this.saveIcon = saveIcon;
        this.shareIcon = shareIcon;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.bottomBar = bottomBar;
        this.toolBar = toolBar;
        this.optionBar = optionBar;
        this.scrollView = scrollView;
        this.frameOverlay = frameOverlay;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.confirmButton = confirmButton;
        this.cancelText = cancelText;
        this.doneText = doneText;
        this.countText = countText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Returns the same LinearLayout that was given to bind, typed as LinearLayout rather than View
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the tree is created without a parent, so
        // the root's layout attributes get no parent-derived layout parameters and the root is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with attachToRoot false lets LayoutInflater build layout parameters
        // for the root from parent without adding it. The add happens in the next step only when
        // requested, so the returned tree is always the inflated root.
        View root = inflater.inflate(R.layout.activity_scan_photo_preview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The view is added before
            // bind runs, so a bind failure leaves it already attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanPhotoPreviewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last assigned value survives the
        // break and identifies the failed lookup.
        int id;
        missingId: {
            // Lookups run in ascending order of these literal IDs, and the first one that returns
            // null ends the search. For example, if both 2131296807 and 2131296945 were absent,
            // only 2131296807 would be reported.
            id = 2131296802;
            // Each cast assumes the found view has the declared type. A view with the right ID but
            // another class raises ClassCastException here rather than the missing-view exception.
            CropView cropView = (CropView) rootView.findViewById(id);
            if (cropView == null) {
                break missingId;
            }

            id = 2131296807;
            FrameLayout topFrame = (FrameLayout) rootView.findViewById(id);
            if (topFrame == null) {
                break missingId;
            }

            id = 2131296809;
            FrameLayout bottomFrame = (FrameLayout) rootView.findViewById(id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = 2131296815;
            ViewPager2 photoPager = (ViewPager2) rootView.findViewById(id);
            if (photoPager == null) {
                break missingId;
            }

            id = 2131296820;
            ImageView filterIcon = (ImageView) rootView.findViewById(id);
            if (filterIcon == null) {
                break missingId;
            }

            id = 2131296829;
            ImageView flipIcon = (ImageView) rootView.findViewById(id);
            if (flipIcon == null) {
                break missingId;
            }

            id = 2131296830;
            ImageView rotateIcon = (ImageView) rootView.findViewById(id);
            if (rotateIcon == null) {
                break missingId;
            }

            id = 2131296831;
            ImageView deleteIcon = (ImageView) rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = 2131296835;
            ImageView retakeIcon = (ImageView) rootView.findViewById(id);
            if (retakeIcon == null) {
                break missingId;
            }

            id = 2131296836;
            ImageView saveIcon = (ImageView) rootView.findViewById(id);
            if (saveIcon == null) {
                break missingId;
            }

            id = 2131296838;
            ImageView shareIcon = (ImageView) rootView.findViewById(id);
            if (shareIcon == null) {
                break missingId;
            }

            id = 2131296839;
            ImageView zoomInIcon = (ImageView) rootView.findViewById(id);
            if (zoomInIcon == null) {
                break missingId;
            }

            id = 2131296843;
            ImageView zoomOutIcon = (ImageView) rootView.findViewById(id);
            if (zoomOutIcon == null) {
                break missingId;
            }

            id = 2131296849;
            LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = 2131296851;
            LinearLayout toolBar = (LinearLayout) rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = 2131296853;
            LinearLayout optionBar = (LinearLayout) rootView.findViewById(id);
            if (optionBar == null) {
                break missingId;
            }

            id = 2131296860;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131296861;
            FrameOverlayView frameOverlay = (FrameOverlayView) rootView.findViewById(id);
            if (frameOverlay == null) {
                break missingId;
            }

            // Custom view types such as TitleView and CropView are checked the same way: the cast
            // succeeds for the declared class or any subclass of it.
            id = 2131296870;
            TitleView titleView = (TitleView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131296876;
            RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131296881;
            RelativeLayout footerLayout = (RelativeLayout) rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131296886;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296899;
            TextView hintText = (TextView) rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131296902;
            TextView statusText = (TextView) rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131296906;
            TextView tipText = (TextView) rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = 2131296908;
            RoundTextView confirmButton = (RoundTextView) rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131296922;
            TextView cancelText = (TextView) rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = 2131296939;
            TextView doneText = (TextView) rootView.findViewById(id);
            if (doneText == null) {
                break missingId;
            }

            id = 2131296940;
            TextView countText = (TextView) rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = 2131296941;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all 31 children were
            // found.
            id = 2131296945;
            TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups succeed, so a root that is not a
            // LinearLayout is reported as ClassCastException only when no child is missing.
            return new ScanPhotoPreviewBinding((LinearLayout) rootView, cropView, topFrame,
                    bottomFrame, photoPager, filterIcon, flipIcon, rotateIcon, deleteIcon,
                    retakeIcon, saveIcon, shareIcon, zoomInIcon, zoomOutIcon, bottomBar, toolBar,
                    optionBar, scrollView, frameOverlay, titleView, headerLayout, footerLayout,
                    titleText, hintText, statusText, tipText, confirmButton, cancelText, doneText,
                    countText, nameText, timeText);
        }
        // Reached only through a break. getResourceName turns the integer in id back into its
        // package:type/entry name for the message, and itself throws Resources.NotFoundException
        // if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also escapes inflate, so a layout missing any of the 31 views fails at
        // inflation time rather than when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the scan screen's layout in one object whose public final fields point at its views. The
 * root is a ConstraintLayout holding a camera PreviewView, a ScanFrameView overlay, a top
 * RelativeLayout, a bottom LinearLayout, and several ImageView and TextView children. Callers
 * either call inflate, which builds R.layout.activity_scan and hands the new root to bind, or call
 * bind directly on a root they already hold. bind finds all ten children by id before it
 * constructs anything, so a binding either has every view or is never created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.widget.ScanFrameView;

public final class ActivityScanBinding implements ViewBinding {

    /**
     * This is the same instance that bind received and that getRoot returns; every other field is
     * one of its descendants.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * The camera preview surface. This class does nothing with it beyond holding the reference.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ScanFrameView scanFrameView;

    @NonNull
    public final TextView thirdText;

    /**
     * Takes the views in the same order that bind finds them and stores each one as given, so the
     * binding holds the live views. Parameter names follow the layout ids while the fields use
     * their own names; for example, adjust_camera becomes firstImage and tv_scan_cropping becomes
     * thirdText.
     */
    public ActivityScanBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView adjust_camera, @NonNull ImageView scan_complete_photo, @NonNull TextView scan_complete_photo_text, @NonNull ImageView scan_complete_take_photo, @NonNull TextView scan_complete_take_photo_text, @NonNull LinearLayout scan_complete_text, @NonNull RelativeLayout scan_top, @NonNull PreviewView scan_view, @NonNull ScanFrameView sfv_scan_border, @NonNull TextView tv_scan_cropping) {
        this.root = constraintLayout;
        this.firstImage = adjust_camera;
        this.secondImage = scan_complete_photo;
        this.firstText = scan_complete_photo_text;
        this.thirdImage = scan_complete_take_photo;
        this.secondText = scan_complete_take_photo_text;
        this.bottomLayout = scan_complete_text;
        this.topLayout = scan_top;
        this.previewView = scan_view;
        this.scanFrameView = sfv_scan_border;
        this.thirdText = tv_scan_cropping;
    }

    /**
     * Each lookup is nested inside the previous null check, and viewId is set just before each
     * lookup. The first lookup that returns null skips every remaining block, so viewId still
     * holds that id at the throw. For example, if scan_top is absent, the six earlier lookups
     * succeed, viewId is R.id.scan_top, and the message ends in <package>:id/scan_top.
     */
    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        int viewId = R.id.adjust_camera;
        ImageView firstImage = view.findViewById(viewId);
        if (firstImage != null) {
            viewId = R.id.scan_complete_photo;
            ImageView secondImage = view.findViewById(viewId);
            if (secondImage != null) {
                viewId = R.id.scan_complete_photo_text;
                TextView firstText = view.findViewById(viewId);
                if (firstText != null) {
                    viewId = R.id.scan_complete_take_photo;
                    ImageView thirdImage = view.findViewById(viewId);
                    if (thirdImage != null) {
                        viewId = R.id.scan_complete_take_photo_text;
                        TextView secondText = view.findViewById(viewId);
                        if (secondText != null) {
                            viewId = R.id.scan_complete_text;
                            LinearLayout bottomLayout = view.findViewById(viewId);
                            if (bottomLayout != null) {
                                viewId = R.id.scan_top;
                                RelativeLayout topLayout = view.findViewById(viewId);
                                if (topLayout != null) {
                                    viewId = R.id.scan_view;
                                    PreviewView previewView = view.findViewById(viewId);
                                    if (previewView != null) {
                                        viewId = R.id.sfv_scan_border;
                                        ScanFrameView scanFrameView = view.findViewById(viewId);
                                        if (scanFrameView != null) {
                                            viewId = R.id.tv_scan_cropping;
                                            TextView thirdText = view.findViewById(viewId);
                                            if (thirdText != null) {
                                                // The root is cast only after all ten children are
                                                // found. A root of another type therefore fails here
                                                // with ClassCastException rather than with the
                                                // missing-id message.
                                                return new ActivityScanBinding((ConstraintLayout) view, firstImage, secondImage, firstText, thirdImage, secondText, bottomLayout, topLayout, previewView, scanFrameView, thirdText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the id rather
        // than its numeric value.
        String missingId = view.getResources().getResourceName(viewId);
        // Throwing instead of passing nulls keeps the @NonNull fields true, because no partly
        // bound object is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent and no attaching. With no parent, the root's layout_
     * attributes are not turned into LayoutParams.
     */
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Always inflates with attachToRoot false, so a given parent only supplies LayoutParams. When
     * attachToParent is true, the root is attached by hand with addView. The view passed to bind
     * is therefore always the layout's own root, which its cast needs. attachToParent true
     * requires a non-null parent, because parent.addView is called without a check.
     */
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

/*
 * Wraps the schedule top bar layout: a back image and two text views under a RelativeLayout root.
 * bind finds the three children by ID and throws on the first one missing, and inflate creates the
 * tree and hands it to bind.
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

/**
 * Binding for schedule_top_title, the top bar included by the edit and album screens: back, title, right action.
 */
public final class ScheduleTopTitleBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    /**
     * The same view object as root; bind passes rootView for both.
     */
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * Another reference to the ivBack view, set from the same constructor argument, so either
     * field reaches the one back image.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;

    /**
     * Takes five views for six fields: topLayout gets its own argument, and ivBack fills both
     * ivBack and backButton.
     */
    public ScheduleTopTitleBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout topLayout, @NonNull ImageView ivBack, @NonNull TextView titleText, @NonNull TextView rightText) {
        this.root = root;
        this.topLayout = topLayout;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.titleText = titleText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScheduleTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached first; when attachToParent is true it is added to parent afterwards,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.schedule_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleTopTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.schedule_iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.schedule_tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.schedule_tv_right;
            TextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }
            // rootView is cast to RelativeLayout twice, once for root and once for topLayout, so
            // the layout's top view must be a RelativeLayout.
            return new ScheduleTopTitleBinding((RelativeLayout) rootView, (RelativeLayout) rootView, ivBack, titleText, rightText);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

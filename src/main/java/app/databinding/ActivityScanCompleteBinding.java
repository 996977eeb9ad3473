/*
 * Wraps the activity_scan_complete layout in an object whose final fields hold its root and nine
 * child views, each looked up once by id. Both inflate overloads inflate the layout and hand the
 * result to bind. bind checks the ids in a fixed order and throws at the first one it cannot find,
 * so an instance made by bind has no null field. The public constructor does no checking and
 * simply stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

/** activity_scan_complete.xml */
public final class ActivityScanCompleteBinding implements ViewBinding {
    /**
     * Holds the view bind received, typed as the layout's root class; bind casts it to
     * LinearLayout, so binding any other root throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final RoundTextView roundText;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    public ActivityScanCompleteBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull LinearLayout linear,
            @NonNull RelativeLayout relative,
            @NonNull RecyclerView recyclerFirst,
            @NonNull RecyclerView recyclerSecond,
            @NonNull TextView textFirst,
            @NonNull RoundTextView roundText,
            @NonNull TextView textSecond,
            @NonNull TextView textThird) {
        this.rootView = rootView;
        this.frame = frame;
        this.linear = linear;
        this.relative = relative;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.textFirst = textFirst;
        this.roundText = roundText;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build the root's LayoutParams from it.
        // Attaching is left to the addView below, so attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_scan_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, and each result is cast to its
     * field's type. An id placed on a different kind of view therefore throws ClassCastException
     * instead of reaching the throw below.
     */
    @NonNull
    public static ActivityScanCompleteBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // A break leaves id at the failed lookup and skips the return. For example, if text_first
        // is absent, the five lookups before it pass, id becomes R.id.text_first, and the message
        // names that id. Only the first missing view is reported.
        missingId: {
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.recycler_first;
            RecyclerView recyclerFirst = rootView.findViewById(id);
            if (recyclerFirst == null) {
                break missingId;
            }

            id = R.id.recycler_second;
            RecyclerView recyclerSecond = rootView.findViewById(id);
            if (recyclerSecond == null) {
                break missingId;
            }

            id = R.id.text_first;
            TextView textFirst = rootView.findViewById(id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.round_text;
            RoundTextView roundText = rootView.findViewById(id);
            if (roundText == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = rootView.findViewById(id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.text_third;
            TextView textThird = rootView.findViewById(id);
            if (textThird == null) {
                break missingId;
            }

            return new ActivityScanCompleteBinding((LinearLayout) rootView, frame, linear,
                    relative, recyclerFirst, recyclerSecond, textFirst, roundText, textSecond,
                    textThird);
        }
        // getResourceName yields a name of the form package:id/entry; an id unknown to these
        // resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

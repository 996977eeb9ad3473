/*
 * Builds a typed holder for the dialog_rc_remind_delay layout: a LinearLayout root with a
 * FrameLayout, a confirm TextView and six delay TextViews. Both inflate overloads inflate the
 * layout unattached, attach it if asked and pass it to bind; bind also works on a view inflated
 * elsewhere. bind checks eight ids in turn and constructs the holder only when every one resolves;
 * otherwise it throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class RcRemindDelayDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Filled from the view under R.id.schedule_tv_confim.
     */
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView delayFiveText;
    @NonNull
    public final TextView delayFourText;
    @NonNull
    public final TextView delayOneText;
    @NonNull
    public final TextView delaySixText;
    @NonNull
    public final TextView delayThreeText;
    @NonNull
    public final TextView delayTwoText;

    /**
     * The delay parameters come in the order five, four, one, six, three, two, not in counting
     * order. All seven text parameters are TextView, so a caller that passes them in counting
     * order still compiles and the fields end up swapped.
     */
    public RcRemindDelayDialogBinding(@NonNull LinearLayout root, @NonNull FrameLayout flContainer,
            @NonNull TextView confirmText, @NonNull TextView delayFiveText, @NonNull TextView delayFourText,
            @NonNull TextView delayOneText, @NonNull TextView delaySixText, @NonNull TextView delayThreeText,
            @NonNull TextView delayTwoText) {
        this.root = root;
        this.flContainer = flContainer;
        this.confirmText = confirmText;
        this.delayFiveText = delayFiveText;
        this.delayFourText = delayFourText;
        this.delayOneText = delayOneText;
        this.delaySixText = delaySixText;
        this.delayThreeText = delayThreeText;
        this.delayTwoText = delayTwoText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RcRemindDelayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no container for the root's LayoutParams, so its
        // layout_ attributes only take effect once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcRemindDelayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout's own root, which a
        // LinearLayout cast needs, and not the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_rc_remind_delay, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the resource name of the first missing id; wrong view
     * classes fail with ClassCastException instead.
     */
    @NonNull
    public static RcRemindDelayDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The lookup order follows the constructor, not the delay numbers, so if delay_one and
            // delay_four are both missing the message names delay_four, which is checked first.
            id = R.id.schedule_fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confim;
            TextView confirmText = (TextView) rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_delay_five;
            TextView delayFiveText = (TextView) rootView.findViewById(id);
            if (delayFiveText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_delay_four;
            TextView delayFourText = (TextView) rootView.findViewById(id);
            if (delayFourText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_delay_one;
            TextView delayOneText = (TextView) rootView.findViewById(id);
            if (delayOneText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_delay_six;
            TextView delaySixText = (TextView) rootView.findViewById(id);
            if (delaySixText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_delay_three;
            TextView delayThreeText = (TextView) rootView.findViewById(id);
            if (delayThreeText == null) {
                break missingId;
            }

            id = R.id.schedule_tv_delay_two;
            TextView delayTwoText = (TextView) rootView.findViewById(id);
            if (delayTwoText == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed, and the cast requires the root to be a
            // LinearLayout even when every child is present.
            return new RcRemindDelayDialogBinding((LinearLayout) rootView, flContainer, confirmText,
                    delayFiveText, delayFourText, delayOneText, delaySixText, delayThreeText,
                    delayTwoText);
        }
        // id is the value set just before the failed lookup, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

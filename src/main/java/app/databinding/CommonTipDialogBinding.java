/*
 * Binds the common tip dialog layout: a ConstraintLayout root with a content LinearLayout and four
 * TextViews, two of which are cancel and confirm. inflate builds R.layout.dialog_common_tip and
 * passes its root to bind. bind requires every child id to be present before the binding exists,
 * so all fields are non-null once constructed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class CommonTipDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * tv_cancle is spelled as the layout id is, and bind looks up R.id.tv_cancle. Renaming the id
     * in the layout means renaming that lookup too.
     */
    public CommonTipDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout ly_content, @NonNull TextView tv_cancle, @NonNull TextView tv_confirm, @NonNull TextView tv_text, @NonNull TextView tv_text_four) {
        this.root = constraintLayout;
        this.contentLayout = ly_content;
        this.cancelText = tv_cancle;
        this.confirmText = tv_confirm;
        this.thirdText = tv_text;
        this.fourthText = tv_text_four;
    }

    /**
     * Checks ly_content, tv_cancle, tv_confirm, tv_text and tv_text_four in that order, and viewId
     * keeps the id of the current lookup. If only tv_text_four is missing, the first four lookups
     * succeed and the message names tv_text_four.
     */
    @NonNull
    public static CommonTipDialogBinding bind(@NonNull View view) {
        int viewId = R.id.ly_content;
        LinearLayout contentLayout = view.findViewById(viewId);
        if (contentLayout != null) {
            viewId = R.id.tv_cancle;
            TextView cancelText = view.findViewById(viewId);
            if (cancelText != null) {
                viewId = R.id.tv_confirm;
                TextView confirmText = view.findViewById(viewId);
                if (confirmText != null) {
                    viewId = R.id.tv_text;
                    TextView thirdText = view.findViewById(viewId);
                    if (thirdText != null) {
                        viewId = R.id.tv_text_four;
                        TextView fourthText = view.findViewById(viewId);
                        if (fourthText != null) {
                            // The root is cast last, so a root that is not a ConstraintLayout is
                            // reported by ClassCastException, not by the missing-id message.
                            return new CommonTipDialogBinding((ConstraintLayout) view, contentLayout, cancelText, confirmText, thirdText, fourthText);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonTipDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation. Attaching happens afterwards through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static CommonTipDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_common_tip, parent, false);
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

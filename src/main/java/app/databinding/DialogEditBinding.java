/*
 * Wraps the dialog_edit layout: a LinearLayout root holding an EditText, a FrameLayout and two
 * TextViews, each found once by id in bind. Both inflate overloads end in bind, which throws
 * NullPointerException naming the first id not found, while the constructor takes views unchecked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

/** dialog_edit.xml */
public final class DialogEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textConfirm;

    public DialogEditBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText editText,
            @NonNull FrameLayout frame,
            @NonNull TextView textCancel,
            @NonNull TextView textConfirm) {
        this.rootView = rootView;
        this.editText = editText;
        this.frame = frame;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout_ attributes produce no
        // LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the explicit addView below does the
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // The block checks editText, frame, textCancel and textConfirm in that order. A break
        // leaves id on the failing one, e.g. R.id.schedule_fy_content when only the EditText was
        // found, and the code after the block names it.
        missingId: {
            id = R.id.schedule_et_remark;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.schedule_fy_content;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            // schedule_tv_cancle and schedule_tv_confirm are the same R.id constants that
            // DialogSelectorRepeatDateBinding looks up, since R.id values are shared across
            // layouts.
            id = R.id.schedule_tv_cancle;
            TextView textCancel = rootView.findViewById(id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.schedule_tv_confirm;
            TextView textConfirm = rootView.findViewById(id);
            if (textConfirm == null) {
                break missingId;
            }

            return new DialogEditBinding((LinearLayout) rootView, editText, frame, textCancel,
                    textConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

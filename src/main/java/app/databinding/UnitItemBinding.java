/*
 * Builds a typed holder for item_unit: a LinearLayout root with a name TextView and a unit
 * TextView. The inflate overloads inflate the layout unattached, attach it if asked and pass it to
 * bind, which looks up both children and throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class UnitItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView unitText;

    /**
     * Both text parameters are TextView, so swapping nameText and unitText still compiles.
     */
    public UnitItemBinding(@NonNull LinearLayout root, @NonNull TextView nameText, @NonNull TextView unitText) {
        this.root = root;
        this.nameText = nameText;
        this.unitText = unitText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UnitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind gets the LinearLayout root and not the parent; when
        // asked, it is attached afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id; a non-TextView under either id
     * gives ClassCastException.
     */
    @NonNull
    public static UnitItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // tv_name is checked first, so if both views are missing the message names tv_name.
            id = R.id.tv_name;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView unitText = (TextView) rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout.
            return new UnitItemBinding((LinearLayout) rootView, nameText, unitText);
        }
        // id holds the value tried last, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

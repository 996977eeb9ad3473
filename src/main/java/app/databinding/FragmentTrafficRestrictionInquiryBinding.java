/*
 * Binds the fragment_traffic_restriction_inquiry layout to typed references: a title button, a car
 * image, a header, two rounded cards and two text views. Inflation goes through inflate, which
 * delegates to bind. bind resolves the seven child ids in a fixed order and either builds the
 * instance or throws a NullPointerException naming the first id it could not find. The root is
 * held as a RelativeLayout, and header is a separate RelativeLayout found by id, not the root.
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
import com.cyretra.hzlc.driving.view.customview.roundview.RoundLinearLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

public final class FragmentTrafficRestrictionInquiryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundTextView titleButton;

    @NonNull
    public final ImageView carIcon;

    /**
     * firstCard and secondCard use the project's RoundLinearLayout type; the layout must declare
     * views of that class, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundLinearLayout firstCard;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RoundLinearLayout secondCard;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public FragmentTrafficRestrictionInquiryBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView titleButton, @NonNull ImageView carIcon,
            @NonNull RoundLinearLayout firstCard, @NonNull RelativeLayout header,
            @NonNull RoundLinearLayout secondCard, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.titleButton = titleButton;
        this.carIcon = carIcon;
        this.firstCard = firstCard;
        this.header = header;
        this.secondCard = secondCard;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrafficRestrictionInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrafficRestrictionInquiryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the layout itself, so root is always the layout's own root
        // view and can be passed straight to bind.
        View root = inflater.inflate(R.layout.fragment_traffic_restriction_inquiry, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since the view is added here by
            // hand.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrafficRestrictionInquiryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Each lookup reassigns id before its null check, so id always holds the failed id when a
        // break leaves this block; for example, if traffic_rl_header is absent, the first three
        // lookups succeed and the message names traffic_rl_header.
        missingId:
        {
            id = R.id.title_button;
            RoundTextView titleButton = rootView.findViewById(id);
            if (titleButton == null) {
                break missingId;
            }

            id = R.id.traffic_iv_car;
            ImageView carIcon = rootView.findViewById(id);
            if (carIcon == null) {
                break missingId;
            }

            id = R.id.traffic_rl_first_card;
            RoundLinearLayout firstCard = rootView.findViewById(id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.traffic_rl_header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.traffic_rl_second_card;
            RoundLinearLayout secondCard = rootView.findViewById(id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.traffic_tv_first;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.traffic_tv_second;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            return new FragmentTrafficRestrictionInquiryBinding((RelativeLayout) rootView,
                    titleButton, carIcon, firstCard, header, secondCard, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

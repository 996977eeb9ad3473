/*
 * Binds R.layout.schedule_notification_push_action, giving typed access to its single ImageView
 * and three TextViews. inflate inflates the layout unattached, adds it to the parent only when
 * asked, then hands the root to bind. bind finds the four views in a fixed order and either builds
 * the holder or throws naming the first id it could not find.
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

public final class SchedulePushActionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView scheduleNotificationPushActionIcon;

    @NonNull
    public final TextView scheduleNotificationPushActionMessage;

    @NonNull
    public final TextView scheduleNotificationPushActionName;

    @NonNull
    public final TextView scheduleNotificationPushActionTime;

    /**
     * Stores references only; bind is what ensures that all four come from one tree and are
     * non-null.
     */
    public SchedulePushActionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView scheduleNotificationPushActionIcon,
            @NonNull TextView scheduleNotificationPushActionMessage,
            @NonNull TextView scheduleNotificationPushActionName,
            @NonNull TextView scheduleNotificationPushActionTime
    ) {
        this.rootView = rootView;
        this.scheduleNotificationPushActionIcon = scheduleNotificationPushActionIcon;
        this.scheduleNotificationPushActionMessage = scheduleNotificationPushActionMessage;
        this.scheduleNotificationPushActionName = scheduleNotificationPushActionName;
        this.scheduleNotificationPushActionTime = scheduleNotificationPushActionTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchedulePushActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchedulePushActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches, so the inflater returns the layout root rather than parent and
        // bind searches the right tree. A given parent still supplies layout params for that root.
        // attachToRoot true requires a non-null parent.
        View root = inflater.inflate(R.layout.schedule_notification_push_action, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchedulePushActionBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that after a break it names the view that
        // failed. For example, if the icon and message views exist but the name view does not, the
        // message ends with the resource name of schedule_notification_push_action_name.
        int id = R.id.schedule_notification_push_action_icon;
        missingId: {
            ImageView scheduleNotificationPushActionIcon = rootView.findViewById(id);
            if (scheduleNotificationPushActionIcon == null) break missingId;
            id = R.id.schedule_notification_push_action_message;
            TextView scheduleNotificationPushActionMessage = rootView.findViewById(id);
            if (scheduleNotificationPushActionMessage == null) break missingId;
            id = R.id.schedule_notification_push_action_name;
            TextView scheduleNotificationPushActionName = rootView.findViewById(id);
            if (scheduleNotificationPushActionName == null) break missingId;
            id = R.id.schedule_notification_push_action_time;
            TextView scheduleNotificationPushActionTime = rootView.findViewById(id);
            if (scheduleNotificationPushActionTime == null) break missingId;
            // The RelativeLayout cast is the only type check on the root and runs after all four
            // lookups. Arguments are positional and three of them are TextViews, so they compile
            // in any order; they must follow the constructor's order to land in the right fields.
            return new SchedulePushActionBinding((RelativeLayout) rootView, scheduleNotificationPushActionIcon,
                    scheduleNotificationPushActionMessage, scheduleNotificationPushActionName,
                    scheduleNotificationPushActionTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

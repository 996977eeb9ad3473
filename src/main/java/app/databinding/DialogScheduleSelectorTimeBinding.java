/*
 * Binds the dialog_schedule_selector_time layout: two WheelViews, an ImageView, two inner
 * LinearLayouts and three TextViews under a LinearLayout root. The inflate overloads load the
 * layout and call bind. bind resolves every child through R.id constants in a fixed order and
 * returns a binding only when all eight exist; otherwise it throws, naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.cyretra.hzlc.driving.R;

public final class DialogScheduleSelectorTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * WheelView is the third-party class imported from com.contrarywind.view, not a framework
   * widget. The binding only holds the reference; it sets no items or listeners on either wheel.
   */
  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final ImageView switchAllDayIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout wheelViewLayout;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final TextView allScheduleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * References are stored without checks; only bind guarantees that each one is non-null and
   * belongs to rootView.
   */
  public DialogScheduleSelectorTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView hourWheel, @NonNull ImageView switchAllDayIcon,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout wheelViewLayout,
      @NonNull WheelView minWheel, @NonNull TextView allScheduleText,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.hourWheel = hourWheel;
    this.switchAllDayIcon = switchAllDayIcon;
    this.topLayout = topLayout;
    this.wheelViewLayout = wheelViewLayout;
    this.minWheel = minWheel;
    this.allScheduleText = allScheduleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleSelectorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout parameters, so the root's layout_ attributes
    // are ignored until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleSelectorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build suitable layout parameters; attachToRoot stays false so that
    // attaching is controlled by the flag below.
    View root = inflater.inflate(R.layout.dialog_schedule_selector_time, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleSelectorTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null result breaks out of this block to the throw. The return is reached only after all
    // eight lookups succeed.
    missingId: {
      // Every lookup here uses an R.id constant, so renaming an id in the layout fails at build
      // time rather than at this runtime check.
      id = R.id.schedule_hour;
      WheelView hourWheel = rootView.findViewById(id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.schedule_iv_switch_all_day;
      ImageView switchAllDayIcon = rootView.findViewById(id);
      if (switchAllDayIcon == null) {
        break missingId;
      }

      id = R.id.schedule_ly_top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.schedule_ly_wheelview;
      LinearLayout wheelViewLayout = rootView.findViewById(id);
      if (wheelViewLayout == null) {
        break missingId;
      }

      id = R.id.schedule_min;
      WheelView minWheel = rootView.findViewById(id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.schedule_tv_all_schedule;
      TextView allScheduleText = rootView.findViewById(id);
      if (allScheduleText == null) {
        break missingId;
      }

      id = R.id.schedule_tv_cancle;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.schedule_tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a differently typed
      // root raises ClassCastException here.
      return new DialogScheduleSelectorTimeBinding((LinearLayout) rootView, hourWheel,
          switchAllDayIcon, topLayout, wheelViewLayout, minWheel, allScheduleText, cancelText,
          confirmText);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

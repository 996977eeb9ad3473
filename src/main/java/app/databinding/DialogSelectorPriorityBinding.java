/*
 * Gives code typed access to the views of the dialog_selector_priority layout: a RelativeLayout
 * root with three LinearLayouts, four priority RadioButtons, seven time RadioButtons, two
 * RadioGroups, and cancel and confirm TextViews. inflate builds the tree and passes it to bind.
 * bind finds all eighteen children through their R.id constants in a fixed order and creates the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id. Fields are final, so a binding always refers to the one tree it was built
 * from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

/**
 * Holds only view references, not any selection state. Checking a button or reading a group's
 * checked id goes through these views directly.
 */
public final class DialogSelectorPriorityBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final LinearLayout scheduleLlContent;
   @NonNull
   public final LinearLayout scheduleLyPriority;
   @NonNull
   public final LinearLayout scheduleLyTime;
   @NonNull
   public final RadioButton schedulePriorityFour;
   @NonNull
   public final RadioButton schedulePriorityOne;
   @NonNull
   public final RadioButton schedulePriorityThree;
   @NonNull
   public final RadioButton schedulePriorityTwo;
   @NonNull
   public final RadioButton scheduleTimeFive;
   @NonNull
   public final RadioButton scheduleTimeFour;
   @NonNull
   public final RadioButton scheduleTimeOne;
   @NonNull
   public final RadioButton scheduleTimeSix;
   /**
    * Each field is filled from the id given in bind, not from a lookup derived from its name. For
    * example, scheduleCancel comes from R.id.schedule_tv_cancle.
    */
   @NonNull
   public final RadioButton scheduleTimeSven;
   @NonNull
   public final RadioButton scheduleTimeThree;
   @NonNull
   public final RadioButton scheduleTimeTwo;
   @NonNull
   public final RadioGroup schedulePriorityGroup;
   @NonNull
   public final RadioGroup scheduleTimeGroup;
   @NonNull
   public final TextView scheduleCancel;
   @NonNull
   public final TextView scheduleConfirm;

   /**
    * Parameter order matches the field declaration order. Eleven RadioButton parameters sit next
    * to each other, so swapping two of them compiles without error. bind depends on this exact
    * order.
    */
   public DialogSelectorPriorityBinding(@NonNull RelativeLayout root, @NonNull LinearLayout scheduleLlContent, @NonNull LinearLayout scheduleLyPriority, @NonNull LinearLayout scheduleLyTime, @NonNull RadioButton schedulePriorityFour, @NonNull RadioButton schedulePriorityOne, @NonNull RadioButton schedulePriorityThree, @NonNull RadioButton schedulePriorityTwo, @NonNull RadioButton scheduleTimeFive, @NonNull RadioButton scheduleTimeFour, @NonNull RadioButton scheduleTimeOne, @NonNull RadioButton scheduleTimeSix, @NonNull RadioButton scheduleTimeSven, @NonNull RadioButton scheduleTimeThree, @NonNull RadioButton scheduleTimeTwo, @NonNull RadioGroup schedulePriorityGroup, @NonNull RadioGroup scheduleTimeGroup, @NonNull TextView scheduleCancel, @NonNull TextView scheduleConfirm) {
      this.root = root;
      this.scheduleLlContent = scheduleLlContent;
      this.scheduleLyPriority = scheduleLyPriority;
      this.scheduleLyTime = scheduleLyTime;
      this.schedulePriorityFour = schedulePriorityFour;
      this.schedulePriorityOne = schedulePriorityOne;
      this.schedulePriorityThree = schedulePriorityThree;
      this.schedulePriorityTwo = schedulePriorityTwo;
      this.scheduleTimeFive = scheduleTimeFive;
      this.scheduleTimeFour = scheduleTimeFour;
      this.scheduleTimeOne = scheduleTimeOne;
      this.scheduleTimeSix = scheduleTimeSix;
      this.scheduleTimeSven = scheduleTimeSven;
      this.scheduleTimeThree = scheduleTimeThree;
      this.scheduleTimeTwo = scheduleTimeTwo;
      this.schedulePriorityGroup = schedulePriorityGroup;
      this.scheduleTimeGroup = scheduleTimeGroup;
      this.scheduleCancel = scheduleCancel;
      this.scheduleConfirm = scheduleConfirm;
   }

   @NonNull
   public static DialogSelectorPriorityBinding bind(@NonNull View rootView) {
      // id of the view currently looked up, reported if it is missing
      int missingId = R.id.schedule_ll_content;
      LinearLayout scheduleLlContent = (LinearLayout)rootView.findViewById(R.id.schedule_ll_content);
      if(scheduleLlContent != null) {
         missingId = R.id.schedule_ly_priority;
         LinearLayout scheduleLyPriority = (LinearLayout)rootView.findViewById(R.id.schedule_ly_priority);
         if(scheduleLyPriority != null) {
            missingId = R.id.schedule_ly_time;
            LinearLayout scheduleLyTime = (LinearLayout)rootView.findViewById(R.id.schedule_ly_time);
            if(scheduleLyTime != null) {
               missingId = R.id.schedule_rb_priority_four;
               RadioButton schedulePriorityFour = (RadioButton)rootView.findViewById(R.id.schedule_rb_priority_four);
               if(schedulePriorityFour != null) {
                  missingId = R.id.schedule_rb_priority_one;
                  RadioButton schedulePriorityOne = (RadioButton)rootView.findViewById(R.id.schedule_rb_priority_one);
                  if(schedulePriorityOne != null) {
                     missingId = R.id.schedule_rb_priority_three;
                     RadioButton schedulePriorityThree = (RadioButton)rootView.findViewById(R.id.schedule_rb_priority_three);
                     if(schedulePriorityThree != null) {
                        missingId = R.id.schedule_rb_priority_two;
                        RadioButton schedulePriorityTwo = (RadioButton)rootView.findViewById(R.id.schedule_rb_priority_two);
                        if(schedulePriorityTwo != null) {
                           missingId = R.id.schedule_rb_time_five;
                           RadioButton scheduleTimeFive = (RadioButton)rootView.findViewById(R.id.schedule_rb_time_five);
                           if(scheduleTimeFive != null) {
                              missingId = R.id.schedule_rb_time_four;
                              RadioButton scheduleTimeFour = (RadioButton)rootView.findViewById(R.id.schedule_rb_time_four);
                              if(scheduleTimeFour != null) {
                                 missingId = R.id.schedule_rb_time_one;
                                 RadioButton scheduleTimeOne = (RadioButton)rootView.findViewById(R.id.schedule_rb_time_one);
                                 if(scheduleTimeOne != null) {
                                    missingId = R.id.schedule_rb_time_six;
                                    RadioButton scheduleTimeSix = (RadioButton)rootView.findViewById(R.id.schedule_rb_time_six);
                                    if(scheduleTimeSix != null) {
                                       missingId = R.id.schedule_rb_time_sven;
                                       RadioButton scheduleTimeSven = (RadioButton)rootView.findViewById(R.id.schedule_rb_time_sven);
                                       if(scheduleTimeSven != null) {
                                          missingId = R.id.schedule_rb_time_three;
                                          RadioButton scheduleTimeThree = (RadioButton)rootView.findViewById(R.id.schedule_rb_time_three);
                                          if(scheduleTimeThree != null) {
                                             missingId = R.id.schedule_rb_time_two;
                                             RadioButton scheduleTimeTwo = (RadioButton)rootView.findViewById(R.id.schedule_rb_time_two);
                                             if(scheduleTimeTwo != null) {
                                                missingId = R.id.schedule_rg_priority;
                                                // The RadioGroups are looked up after all eleven
                                                // buttons. This order only decides which missing id
                                                // is reported first; when every view is present, the
                                                // result is the same.
                                                RadioGroup schedulePriorityGroup = (RadioGroup)rootView.findViewById(R.id.schedule_rg_priority);
                                                if(schedulePriorityGroup != null) {
                                                   missingId = R.id.schedule_rg_time;
                                                   RadioGroup scheduleTimeGroup = (RadioGroup)rootView.findViewById(R.id.schedule_rg_time);
                                                   if(scheduleTimeGroup != null) {
                                                      missingId = R.id.schedule_tv_cancle;
                                                      TextView scheduleCancel = (TextView)rootView.findViewById(R.id.schedule_tv_cancle);
                                                      if(scheduleCancel != null) {
                                                         missingId = R.id.schedule_tv_confirm;
                                                         TextView scheduleConfirm = (TextView)rootView.findViewById(R.id.schedule_tv_confirm);
                                                         if(scheduleConfirm != null) {
                                                            // All eighteen children were found. rootView is cast
                                                            // to RelativeLayout here, and the cast fails if the
                                                            // root is another type.
                                                            return new DialogSelectorPriorityBinding((RelativeLayout)rootView, scheduleLlContent, scheduleLyPriority, scheduleLyTime, schedulePriorityFour, schedulePriorityOne, schedulePriorityThree, schedulePriorityTwo, scheduleTimeFive, scheduleTimeFour, scheduleTimeOne, scheduleTimeSix, scheduleTimeSven, scheduleTimeThree, scheduleTimeTwo, schedulePriorityGroup, scheduleTimeGroup, scheduleCancel, scheduleConfirm);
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName turns that id into a readable
      // name, or throws Resources.NotFoundException if the id is not defined in these resources.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogSelectorPriorityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogSelectorPriorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes the inflater return the layout's own root. A non-null parent still
      // supplies that root's layout params.
      View root = inflater.inflate(R.layout.dialog_selector_priority, parent, false);
      // When attachToParent is true, parent must be non-null. The root is appended as the parent's
      // last child.
      if(attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attach, so a missing view throws with the root already inside the
      // parent.
      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.root;
   }
}

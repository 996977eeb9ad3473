/*
 * Shows a dialog where the user picks a reminder option from one of two radio groups (day or time)
 * plus a reminder time, then reports the pick to an OnRemindSelectedListener. setInitialSelection
 * stores the starting mode, index and time in fields. If the view is not bound yet, initViews
 * applies them later through applyPendingSelection. Tapping remindDateLayout opens a child
 * TimeSelectorDialog, and its RemindDateListener writes the chosen hour and minute back into the
 * same fields and relabels the day buttons. Confirm maps the checked button of the visible group
 * to an index from 0 to 13 and passes label, index, hour and minute to the listener before
 * dismissing.
 */
package app.schedule.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.dialog.BaseDialogFragment;
import app.databinding.RemindDateBinding;
import app.permission.notice.ClickHelper;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/*
* 提示弹框
* */
public final class RemindDateDialog extends BaseDialogFragment {
    /**
     * Assigned only in initViews. Most methods that read it before then throw
     * UninitializedPropertyAccessException through Intrinsics. updateSelection instead returns
     * quietly, and setInitialSelection checks it before applying anything.
     */
    public RemindDateBinding binding;

    /**
     * Set by the one-argument constructor, or by onAttach when the no-argument constructor left it
     * null. It is the context handed to the TimeSelectorDialog.
     */
    @NotNull
    public Context hostContext;

    @Nullable
    public OnRemindSelectedListener listener;

    /**
     * Created on the first tap of remindDateLayout and reused on every later tap, so the same
     * child dialog instance is shown each time.
     */
    @Nullable
    public TimeSelectorDialog timeSelectorDialog;

    /**
     * Paired with hour. It is written by setInitialSelection and by RemindDateListener, shown as
     * "hour:minute" and passed unchanged to the listener on confirm.
     */
    @Nullable
    public String minute;

    // true shows the day options, false the time options
    @Nullable
    public Boolean dayMode;

    /**
     * Values 0 to 6 check the day buttons one to seven, and 7 to 13 check the time buttons one to
     * seven. Any other value checks nothing.
     */
    @Nullable
    public Integer selectedIndex;

    /**
     * Forced to "09" (with minute "00") when setInitialSelection gets a null or empty hour.
     */
    @Nullable
    public String hour;

    /**
     * Caches only non-null lookups by view id and is emptied whenever clearViewCache runs.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * The only channel through which a confirmed choice leaves this dialog. Cancel never calls it.
     */
    public interface OnRemindSelectedListener {
        /**
         * label is the text of the checked button, or the fixed default when no known button is
         * checked. The index uses the same 0 to 13 numbering as selectedIndex. hour and minute may
         * be null if no time was ever set.
         */
        void onRemindSelected(@NotNull String label, int index, @Nullable String hour, @Nullable String minute);
    }

    public RemindDateDialog(@NotNull Context context) {
        this.hostContext = context;
    }

    /**
     * Leaves hostContext unset until onAttach fills it in.
     */
    public RemindDateDialog() {
    }

    /**
     * Does nothing unless setInitialSelection has stored both dayMode and selectedIndex. It is
     * called from initViews after binding is assigned, so updateSelection can reach the views.
     */
    private final void applyPendingSelection() {
        Boolean bool = this.dayMode;
        if (bool == null) {
            return;
        }
        boolean booleanValue = ((Boolean) bool).booleanValue();
        Integer num = this.selectedIndex;
        if (num == null) {
            return;
        }
        updateSelection(booleanValue, ((Number) num).intValue());
    }

    /**
     * Wires the cancel and confirm text views to the static click handlers and wires
     * remindDateLayout to open the time picker. It must run after binding is assigned.
     */
    private final void bindListeners() {
        RemindDateBinding remindDateBinding = this.binding;
        RemindDateBinding remindDateBinding2 = null;
        if (remindDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding = null;
        }
        remindDateBinding.textCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RemindDateDialog.onCancelClick(RemindDateDialog.this, view);
            }
        });
        RemindDateBinding remindDateBinding3 = this.binding;
        if (remindDateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding3 = null;
        }
        remindDateBinding3.textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RemindDateDialog.onConfirmClick(RemindDateDialog.this, view);
            }
        });
        ClickHelper clickHelper = ClickHelper.INSTANCE;
        RemindDateBinding remindDateBinding4 = this.binding;
        if (remindDateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            remindDateBinding2 = remindDateBinding4;
        }
        RelativeLayout relativeLayout = remindDateBinding2.remindDateLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.scheduleRyRemindDate");
        // Uses ClickHelper.bindClick rather than a plain listener, so click handling for the time
        // row goes through that helper's callback.
        clickHelper.bindClick(relativeLayout, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                if (RemindDateDialog.this.timeSelectorDialog == null) {
                    RemindDateDialog remindDateDialog = RemindDateDialog.this;
                    // The 1 passed here is forwarded as the TimeSelectorDialog's second
                    // constructor argument unchanged.
                    remindDateDialog.timeSelectorDialog = new TimeSelectorDialog(remindDateDialog.getHostContext(), 1);
                }
                TimeSelectorDialog timeSelectorDialog = RemindDateDialog.this.timeSelectorDialog;
                Intrinsics.checkNotNull(timeSelectorDialog);
                // A fresh RemindDateListener is attached on each tap, and it writes the picked
                // time back into this dialog's hour and minute.
                timeSelectorDialog.setListener(new RemindDateListener(RemindDateDialog.this));
                TimeSelectorDialog timeSelectorDialog2 = RemindDateDialog.this.timeSelectorDialog;
                Intrinsics.checkNotNull(timeSelectorDialog2);
                // Shown in the child fragment manager with showNow, which commits the transaction
                // immediately instead of scheduling it.
                timeSelectorDialog2.showNow(RemindDateDialog.this.getChildFragmentManager(), "selectorScheduleTimeDialog");
                TimeSelectorDialog timeSelectorDialog3 = RemindDateDialog.this.timeSelectorDialog;
                Intrinsics.checkNotNull(timeSelectorDialog3);
                // Sent after showNow, so the child dialog has already been shown when it receives
                // the current hour and minute. The first argument is always false here.
                timeSelectorDialog3.setSelectedTime(Boolean.FALSE, RemindDateDialog.this.hour, RemindDateDialog.this.minute);
            }
        });
    }

    /**
     * Calls dismiss() without notifying the listener.
     */
    public static final void onCancelClick(RemindDateDialog remindDateDialog, View view) {
        Intrinsics.checkNotNullParameter(remindDateDialog, "this$0");
        remindDateDialog.dismiss();
    }

    /**
     * Reads the checked option from whichever group is visible and reports it. dismiss() is called
     * afterwards whether or not a listener is set.
     */
    public static final void onConfirmClick(RemindDateDialog remindDateDialog, View view) {
        int index;
        Intrinsics.checkNotNullParameter(remindDateDialog, "this$0");
        OnRemindSelectedListener onRemindSelectedListener = remindDateDialog.listener;
        if (onRemindSelectedListener != null) {
            // Used when the checked id matches no case, including when nothing is checked (id -1).
            // In that case index stays 0.
            String label = "无";
            RemindDateBinding remindDateBinding = null;
            RemindDateBinding remindDateBinding2 = null;
            RemindDateBinding remindDateBinding3 = null;
            RemindDateBinding remindDateBinding4 = null;
            RemindDateBinding visibleBinding = remindDateDialog.binding;
            if (visibleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                visibleBinding = null;
            }
            // The mode comes from what is on screen, not from dayMode.
            if (visibleBinding.dayLayout.getVisibility() == View.VISIBLE) {
                RemindDateBinding remindDateBinding5 = remindDateDialog.binding;
                if (remindDateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding5 = null;
                }
                // Day buttons map to indices 0 to 6 in order. For example, schedule_rb_day_three
                // yields index 2 and radioDayThree's current text, which updateLabels may have
                // rewritten to include the time.
                switch (remindDateBinding5.dayRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.schedule_rb_day_five:
                        index = 4;
                        RemindDateBinding remindDateBinding6 = remindDateDialog.binding;
                        if (remindDateBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding2 = remindDateBinding6;
                        }
                        label = remindDateBinding2.radioDayFive.getText().toString();
                        break;
                    case R.id.schedule_rb_day_four:
                        index = 3;
                        RemindDateBinding remindDateBinding7 = remindDateDialog.binding;
                        if (remindDateBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding3 = remindDateBinding7;
                        }
                        label = remindDateBinding3.radioDayFour.getText().toString();
                        break;
                    default:
                        index = 0;
                        break;
                    case R.id.schedule_rb_day_one:
                        index = 0;
                        RemindDateBinding remindDateBinding8 = remindDateDialog.binding;
                        if (remindDateBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding4 = remindDateBinding8;
                        }
                        label = remindDateBinding4.radioDayOne.getText().toString();
                        break;
                    case R.id.schedule_rb_day_six:
                        index = 5;
                        RemindDateBinding remindDateBinding9 = remindDateDialog.binding;
                        if (remindDateBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding = remindDateBinding9;
                        }
                        label = remindDateBinding.radioDaySix.getText().toString();
                        break;
                    case R.id.schedule_rb_day_sven:
                        index = 6;
                        RemindDateBinding remindDateBinding10 = remindDateDialog.binding;
                        if (remindDateBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            remindDateBinding10 = null;
                        }
                        label = remindDateBinding10.radioDaySeven.getText().toString();
                        break;
                    case R.id.schedule_rb_day_three:
                        index = 2;
                        RemindDateBinding remindDateBinding11 = remindDateDialog.binding;
                        if (remindDateBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding3 = remindDateBinding11;
                        }
                        label = remindDateBinding3.radioDayThree.getText().toString();
                        break;
                    case R.id.schedule_rb_day_two:
                        index = 1;
                        RemindDateBinding remindDateBinding12 = remindDateDialog.binding;
                        if (remindDateBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            remindDateBinding12 = null;
                        }
                        label = remindDateBinding12.radioDayTwo.getText().toString();
                        break;
                }
            } else {
                RemindDateBinding remindDateBinding13 = remindDateDialog.binding;
                if (remindDateBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding13 = null;
                }
                // Time buttons map to indices 7 to 13, so each is its day counterpart plus 7. For
                // example, schedule_rb_time_two yields 8.
                switch (remindDateBinding13.timeRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.schedule_rb_time_five:
                        index = 11;
                        RemindDateBinding remindDateBinding14 = remindDateDialog.binding;
                        if (remindDateBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding2 = remindDateBinding14;
                        }
                        label = remindDateBinding2.radioTimeFive.getText().toString();
                        break;
                    case R.id.schedule_rb_time_four:
                        index = 10;
                        RemindDateBinding remindDateBinding15 = remindDateDialog.binding;
                        if (remindDateBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding3 = remindDateBinding15;
                        }
                        label = remindDateBinding3.radioTimeFour.getText().toString();
                        break;
                    default:
                        // No time button matched, so 0 is reported together with the default
                        // label.
                        index = 0;
                        break;
                    case R.id.schedule_rb_time_one:
                        index = 7;
                        RemindDateBinding remindDateBinding16 = remindDateDialog.binding;
                        if (remindDateBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding4 = remindDateBinding16;
                        }
                        label = remindDateBinding4.radioTimeOne.getText().toString();
                        break;
                    case R.id.schedule_rb_time_six:
                        index = 12;
                        RemindDateBinding remindDateBinding17 = remindDateDialog.binding;
                        if (remindDateBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding = remindDateBinding17;
                        }
                        label = remindDateBinding.radioTimeSix.getText().toString();
                        break;
                    case R.id.schedule_rb_time_sven:
                        index = 13;
                        RemindDateBinding remindDateBinding18 = remindDateDialog.binding;
                        if (remindDateBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            remindDateBinding18 = null;
                        }
                        label = remindDateBinding18.radioTimeSeven.getText().toString();
                        break;
                    case R.id.schedule_rb_time_three:
                        index = 9;
                        RemindDateBinding remindDateBinding19 = remindDateDialog.binding;
                        if (remindDateBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            remindDateBinding3 = remindDateBinding19;
                        }
                        label = remindDateBinding3.radioTimeThree.getText().toString();
                        break;
                    case R.id.schedule_rb_time_two:
                        index = 8;
                        RemindDateBinding remindDateBinding20 = remindDateDialog.binding;
                        if (remindDateBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            remindDateBinding20 = null;
                        }
                        label = remindDateBinding20.radioTimeTwo.getText().toString();
                        break;
                }
            }
            // hour and minute come from the fields as they stand. They reflect the last
            // setInitialSelection or time-picker result, whichever happened later.
            onRemindSelectedListener.onRemindSelected(label, index, remindDateDialog.hour, remindDateDialog.minute);
        }
        remindDateDialog.dismiss();
    }

    /**
     * Shows the group for the given mode, refreshes the time text and day labels from hour and
     * minute, and checks the button for index. Returns without effect while binding is null.
     */
    private final void updateSelection(boolean dayMode, int index) {
        RemindDateBinding remindDateBinding;
        RemindDateBinding remindDateBinding2 = this.binding;
        if (remindDateBinding2 == null) {
            return;
        }
        RemindDateBinding remindDateBinding3 = null;
        if (!dayMode) {
            if (remindDateBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                remindDateBinding = null;
            } else {
                remindDateBinding = remindDateBinding2;
            }
            // Exactly one of the two option groups takes up space.
            remindDateBinding.timeLayout.setVisibility(View.VISIBLE);
            RemindDateBinding remindDateBinding4 = this.binding;
            if (remindDateBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                remindDateBinding3 = remindDateBinding4;
            }
            remindDateBinding3.dayLayout.setVisibility(View.GONE);
        } else {
            if (remindDateBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                remindDateBinding = null;
            } else {
                remindDateBinding = remindDateBinding2;
            }
            remindDateBinding.timeLayout.setVisibility(View.GONE);
            RemindDateBinding remindDateBinding5 = this.binding;
            if (remindDateBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                remindDateBinding3 = remindDateBinding5;
            }
            remindDateBinding3.dayLayout.setVisibility(View.VISIBLE);
        }
        RemindDateBinding remindDateBinding6 = this.binding;
        if (remindDateBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding6 = null;
        }
        // Plain string concatenation, so hour "09" and minute "00" display as "09:00". A null
        // field appears as "null".
        remindDateBinding6.textTime.setText(this.hour + ':' + this.minute);
        updateLabels(this.hour + ':' + this.minute);
        // The button is picked by index alone, independent of dayMode. Keeping the index in the range
        // that matches the mode is up to the caller.
        switch (index) {
            case 0:
                RemindDateBinding remindDateBinding7 = this.binding;
                if (remindDateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding7 = null;
                }
                remindDateBinding7.radioDayOne.setChecked(true);
                return;
            case 1:
                RemindDateBinding remindDateBinding8 = this.binding;
                if (remindDateBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding8 = null;
                }
                remindDateBinding8.radioDayTwo.setChecked(true);
                return;
            case 2:
                RemindDateBinding remindDateBinding9 = this.binding;
                if (remindDateBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding9 = null;
                }
                remindDateBinding9.radioDayThree.setChecked(true);
                return;
            case 3:
                RemindDateBinding remindDateBinding10 = this.binding;
                if (remindDateBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding10 = null;
                }
                remindDateBinding10.radioDayFour.setChecked(true);
                return;
            case 4:
                RemindDateBinding remindDateBinding11 = this.binding;
                if (remindDateBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding11 = null;
                }
                remindDateBinding11.radioDayFive.setChecked(true);
                return;
            case 5:
                RemindDateBinding remindDateBinding12 = this.binding;
                if (remindDateBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding12 = null;
                }
                remindDateBinding12.radioDaySix.setChecked(true);
                return;
            case 6:
                RemindDateBinding remindDateBinding13 = this.binding;
                if (remindDateBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding13 = null;
                }
                remindDateBinding13.radioDaySeven.setChecked(true);
                return;
            case 7:
                RemindDateBinding remindDateBinding14 = this.binding;
                if (remindDateBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding14 = null;
                }
                remindDateBinding14.radioTimeOne.setChecked(true);
                return;
            case 8:
                RemindDateBinding remindDateBinding15 = this.binding;
                if (remindDateBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding15 = null;
                }
                remindDateBinding15.radioTimeTwo.setChecked(true);
                return;
            case 9:
                RemindDateBinding remindDateBinding16 = this.binding;
                if (remindDateBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding16 = null;
                }
                remindDateBinding16.radioTimeThree.setChecked(true);
                return;
            case 10:
                RemindDateBinding remindDateBinding17 = this.binding;
                if (remindDateBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding17 = null;
                }
                remindDateBinding17.radioTimeFour.setChecked(true);
                return;
            case 11:
                RemindDateBinding remindDateBinding18 = this.binding;
                if (remindDateBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding18 = null;
                }
                remindDateBinding18.radioTimeFive.setChecked(true);
                return;
            case 12:
                RemindDateBinding remindDateBinding19 = this.binding;
                if (remindDateBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding19 = null;
                }
                remindDateBinding19.radioTimeSix.setChecked(true);
                return;
            case 13:
                RemindDateBinding remindDateBinding20 = this.binding;
                if (remindDateBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    remindDateBinding20 = null;
                }
                remindDateBinding20.radioTimeSeven.setChecked(true);
                return;
            // An index outside 0 to 13 leaves whatever button was checked before.
            default:
                return;
        }
    }

    /**
     * Appends the time in parentheses to the day buttons two through seven. For example, "09:30"
     * gives each label its fixed prefix followed by " (09:30)". radioDayOne is never relabelled.
     * Package-private so RemindDateListener can call it. It throws if binding is not yet assigned.
     */
    final void updateLabels(String time) {
        RemindDateBinding remindDateBinding = this.binding;
        RemindDateBinding remindDateBinding2 = null;
        if (remindDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding = null;
        }
        remindDateBinding.radioDayTwo.setText("当天 (" + time + ')');
        RemindDateBinding remindDateBinding3 = this.binding;
        if (remindDateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding3 = null;
        }
        remindDateBinding3.radioDayThree.setText("提前1天 (" + time + ')');
        RemindDateBinding remindDateBinding4 = this.binding;
        if (remindDateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding4 = null;
        }
        remindDateBinding4.radioDayFour.setText("提前2天 (" + time + ')');
        RemindDateBinding remindDateBinding5 = this.binding;
        if (remindDateBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding5 = null;
        }
        remindDateBinding5.radioDayFive.setText("提前3天 (" + time + ')');
        RemindDateBinding remindDateBinding6 = this.binding;
        if (remindDateBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding6 = null;
        }
        remindDateBinding6.radioDaySix.setText("提前5天 (" + time + ')');
        RemindDateBinding remindDateBinding7 = this.binding;
        if (remindDateBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            remindDateBinding2 = remindDateBinding7;
        }
        remindDateBinding2.radioDaySeven.setText("提前一周 (" + time + ')');
    }

    @NotNull
    public final Context getHostContext() {
        return this.hostContext;
    }

    public final void setHostContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.hostContext = context;
    }

    /**
     * A null or empty hour replaces both hour and minute with "09" and "00", and the minute
     * argument is ignored. For example, (true, "", "30", 3) stores 09:00 with day index 3. A
     * non-empty hour is stored together with the given minute, even if that minute is null.
     */
    public final void setInitialSelection(boolean dayMode, @Nullable String hour, @Nullable String minute, int index) {
        if (hour == null || hour.length() == 0) {
            this.hour = "09";
            this.minute = "00";
        } else {
            this.hour = hour;
            this.minute = minute;
        }
        this.dayMode = Boolean.valueOf(dayMode);
        this.selectedIndex = Integer.valueOf(index);
        // Applies at once only when both the binding and getView() are present; otherwise
        // applyPendingSelection does it from initViews.
        if (this.binding == null || getView() == null) {
            return;
        }
        updateSelection(dayMode, index);
    }

    /**
     * Replaces any earlier listener. Only one is held.
     */
    public final void setListener(@NotNull OnRemindSelectedListener onRemindSelectedListener) {
        Intrinsics.checkNotNullParameter(onRemindSelectedListener, "listener");
        this.listener = onRemindSelectedListener;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Only fills a missing context, so one given to the constructor is kept over the attach
        // context.
        if (this.hostContext == null) {
            this.hostContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Applies a no-title style with BaseDialogTheme. This must happen in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops findViewCached from returning views of the
        // old hierarchy when the dialog's view is recreated.
        clearViewCache();
    }

    @Override
    @Nullable
    public View findViewCached(int id) {
        View it;
        Map<Integer, View> map = this.viewCache;
        Integer valueOf = Integer.valueOf(id);
        View view = map.get(valueOf);
        // A failed lookup is not cached, so a view found later is still picked up. While getView()
        // returns null, nothing is looked up.
        if (view == null && (it = getView()) != null && (view = it.findViewById(id)) != null) {
            this.viewCache.put(valueOf, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids RemindDateBinding.bind expects in initViews.
        return R.layout.dialog_selector_remind_date;
    }

    @Override
    public float getDefaultWidthRatio() {
        // Reported to BaseDialogFragment as the width ratio for this dialog.
        return 1.0f;
    }

    @Override
    public void initViews(@Nullable View view, @Nullable Bundle bundle) {
        // Fails at once if the view is null, because RemindDateBinding.bind needs a real view.
        Intrinsics.checkNotNull(view);
        RemindDateBinding bind = RemindDateBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view!!)");
        // Assigned before bindListeners and applyPendingSelection, because both read binding and
        // would otherwise throw or skip.
        this.binding = bind;
        bindListeners();
        applyPendingSelection();
    }
}

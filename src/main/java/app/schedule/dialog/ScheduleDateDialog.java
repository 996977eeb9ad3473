/*
 * Shows a full-screen dialog where the user picks a schedule's start and end day and time, plus
 * optional reminder and repeat settings, and hands the result to a save listener. Constructor
 * values seed the screen through initViews, initView and applyScheduleTime, which fill the hour
 * and minute strings, startDay and endDay, and one ScheduleTimeBean. Two tabs decide whether
 * calendar taps and time-picker results go to the start or to the end. Each change runs
 * updateStartDayTime or updateEndDayTime to write epoch milliseconds into the bean, and
 * updateDateLabels to refresh the summary. Confirm checks both times at minute precision, then
 * passes the bean to the listener and dismisses.
 */
package app.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.ScheduleSelectorDateBinding;
import app.dialog.BaseDialogFragment;
import app.permission.notice.ClickHelper;
import app.permission.notice.DateUtils;
import app.permission.notice.ToastUtil;
import app.schedule.base.CalendarDay;
import app.util.AppUtilKt;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.bean.ScheduleTimeBean;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * describe: 日程日期选择窗口
 */
public final class ScheduleDateDialog extends BaseDialogFragment {
    /**
     * View binding assigned in initViews. Every read below checks it and throws through
     * throwUninitializedPropertyAccessException while it is still null, so any method that touches
     * the views must run after initViews.
     */
    public ScheduleSelectorDateBinding binding;

    /**
     * Time picker child dialog, created on the first tap of the time row and reused afterwards.
     * Its listener is set again on every tap.
     */
    @Nullable
    public TimeSelectorDialog timeSelectorDialog;

    /**
     * Reminder child dialog, created on the first tap of the reminder row and reused afterwards.
     * Each tap gives it a new listener and the bean's current reminder values.
     */
    @Nullable
    public RemindDateDialog remindSelectorDialog;

    /**
     * Repeat child dialog, created on the first tap of the repeat row and reused. Its listener
     * copies the chosen type and text into the bean and onto the row label.
     */
    @Nullable
    public RepeatDateDialog repeatSelectorDialog;

    /**
     * Live result of the dialog. initView creates it when it is null, every picker writes into it,
     * and onConfirmClick passes this same object to the save listener. Because it survives view
     * re-creation, picks are kept if initView runs again on the same instance.
     */
    @Nullable
    public ScheduleTimeBean scheduleTime;

    /**
     * Day chosen for the start. updateStartDayTime joins it with startHour and startMinute to get
     * the bean's start time. selectStartTab and updateDateLabels dereference it without a null
     * guard.
     */
    @Nullable
    public CalendarDay startDay;

    /**
     * Day chosen for the end. When the constructor gives no end time, it is the same object as
     * startDay until a tap replaces it. updateDateLabels needs it non-null for any type other than
     * 1.
     */
    @Nullable
    public CalendarDay endDay;

    /**
     * Notified from dismiss() before the dialog is removed.
     */
    @Nullable
    public DismissListener dismissListener;

    /**
     * Receives the bean after a valid confirm. If it is null, the confirm button has no effect and
     * the dialog stays open.
     */
    @Nullable
    public ScheduleSaveListener saveListener;
    /**
     * Host context, used to create the child dialogs and to resolve the tab colors. After the
     * no-argument constructor it stays unset until onAttach fills it in.
     */
    @NotNull
    public Context context;
    /**
     * Read only by initView. Any value other than 2 keeps the reminder and repeat rows visible.
     * The no-argument and mask constructors default it to 1.
     */
    public int mode; // 2 隐藏提醒和重复选项
    /**
     * When the dialog opens with a start time, false makes the end tab preselected and true leaves
     * the start tab active. onEndTabClick sets it to true, and the range-select listener flips it
     * on taps made while the end tab is active.
     */
    public boolean endRangeMode;//点击结束天为true

    /**
     * Start epoch milliseconds passed in by the caller. 0 means there is no start, and the dialog
     * opens on today. Otherwise initView takes the day from it and applyScheduleTime takes the
     * hour and minute, both in the default time zone.
     */
    public long startDayTime;
    /**
     * End epoch milliseconds passed in by the caller. 0 makes the end day equal to the start day
     * and keeps the end time at its 23:59 default.
     */
    public long endDayTime;

    /**
     * Initial all-day flag only. After opening, the live flag is the bean's isAllDay, which the
     * time picker changes and this field does not follow.
     */
    public boolean allDay;
    /**
     * Initial reminder type. 0 leaves the bean's reminder type unset and the reminder label as the
     * layout gives it.
     */
    public int remindType;
    /**
     * Initial reminder hour and minute strings. applyScheduleTime copies them into the bean only
     * when allDay is true; otherwise the bean keeps the 09:00 that initView gives it.
     */
    @NotNull
    public String remindHourTime;
    @NotNull
    public String remindMineTime;
    /**
     * Initial repeat type. 0 leaves the bean's repeat fields unset and the repeat label as the
     * layout gives it.
     */
    public int repeatType;

    /**
     * Text shown on the repeat row and stored in the bean, used only when repeatType is non-zero.
     */
    @Nullable
    public String repeatContent;

    /**
     * Start and end times are kept as two-digit strings so they can be shown directly.
     * Integer.parseInt reads them when building timestamps, so "09" becomes 9. The defaults cover
     * the whole day, 00:00 to 23:59, which is also what the all-day choice resets them to.
     */
    @NotNull
    public String startHour = "00";
    @NotNull
    public String startMinute = "00";
    @NotNull
    public String endHour = "23";
    @NotNull
    public String endMinute = "59";
    /**
     * Cache of views already found by _$_findCachedViewById, emptied in onDestroyView.
     */
    @NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Only stores the caller's values. All view work waits until initViews. A null remindHourTime,
     * remindMineTime or context makes the checkNotNullParameter calls throw at once.
     */
    public ScheduleDateDialog(@NotNull Context mcontext, int mode, boolean endRangeMode, long startDayTime, long endDayTime, boolean allDay, int remindType, @NotNull String remindHourTime, @NotNull String remindMineTime, int repeatType, @Nullable String repeatContent) {
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        Intrinsics.checkNotNullParameter(remindHourTime, "remindHourTime");
        Intrinsics.checkNotNullParameter(remindMineTime, "remindMineTime");
        this.context = mcontext;
        this.mode = mode;
        this.endRangeMode = endRangeMode;
        this.startDayTime = startDayTime;
        this.endDayTime = endDayTime;
        this.allDay = allDay;
        this.remindType = remindType;
        this.remindHourTime = remindHourTime;
        this.remindMineTime = remindMineTime;
        this.repeatType = repeatType;
        this.repeatContent = repeatContent;
    }

    /**
     * The edit screen's pickers: the range and all-day flag, with the reminder and repeat at their
     * defaults (0, 09:00, 0, "无"); mode 2 hides those rows.
     */
    public ScheduleDateDialog(@NotNull Context context, int mode, boolean endRangeMode, long startDayTime, long endDayTime, boolean allDay) {
        this(context, mode, endRangeMode, startDayTime, endDayTime, allDay, 0, "09", "00", 0, "无");
    }

    /**
     * Used by the framework when it recreates the dialog. Values match the defaults of the mask
     * constructor; context is taken from the host in onAttach.
     */
    public ScheduleDateDialog() {
        // The other fields keep Java defaults: endRangeMode false and both times 0, so initView
        // opens on today with the start tab active.
        this.mode = 1;
        this.allDay = true;
        this.remindHourTime = "09";
        this.remindMineTime = "00";
        this.repeatContent = "无";
    }

    /**
     * Each set bit of defaultMask replaces one argument with its default; bit 1, for context, is
     * never checked. For example, a mask of 34 (2 + 32) forces mode to 1 and allDay to true, while
     * every other argument passes through unchanged.
     */
    public ScheduleDateDialog(Context context, int mode, boolean endRangeMode, long startDayTime, long endDayTime, boolean allDay, int remindType, String remindHourTime, String remindMineTime, int repeatType, String repeatContent, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? 1 : mode, (defaultMask & 4) != 0 ? false : endRangeMode, (defaultMask & 8) != 0 ? 0L : startDayTime, (defaultMask & 16) != 0 ? 0L : endDayTime, (defaultMask & 32) != 0 ? true : allDay, (defaultMask & 64) != 0 ? 0 : remindType, (defaultMask & 128) != 0 ? "09" : remindHourTime, (defaultMask & 256) != 0 ? "00" : remindMineTime, (defaultMask & 512) != 0 ? 0 : repeatType, (defaultMask & 1024) != 0 ? "无" : repeatContent);
    }

    /**
     * Layout that BaseDialogFragment inflates. initViews binds the resulting view to
     * ScheduleSelectorDateBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_schedule_selector_date;
    }

    /**
     * When a dialog and window exist, sets the window to -1 (MATCH_PARENT) in both width and
     * height, after super.onStart() has run.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Returns 1.0f to BaseDialogFragment. onStart separately sets the window to MATCH_PARENT in
     * both directions.
     */
    @Override
    public float getDefaultWidthRatio() {
        return 1.0f;
    }


    /**
     * checkNotNull throws if the base class passes a null view. The binding must be stored before
     * initView, because every step there reads this.binding.
     */
    @Override
    public void initViews(@Nullable View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNull(view);
        ScheduleSelectorDateBinding bind = ScheduleSelectorDateBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view!!)");
        this.binding = bind;
        initView();
    }

    /**
     * Builds the screen in a fixed order. The mode check and bean creation come first;
     * applyScheduleTime fills the hour and minute strings; only then are start and end days chosen
     * and converted to bean timestamps, because those conversions read the strings; listeners are
     * attached last. Reordering would write timestamps with the 00:00 and 23:59 defaults instead
     * of the caller's times.
     */
    private final void initView() {
        // Runs first so the reminder and repeat rows are hidden before anything is written into
        // them. The binding is already set by initViews.
        if (this.mode == 2) {
            hideRepeatViews();
        }
        // The bean is created only when none exists yet. Its reminder starts at 09:00, which
        // applyScheduleTime overwrites only on the all-day path.
        if (this.scheduleTime == null) {
            ScheduleTimeBean scheduleTimeBean = new ScheduleTimeBean();
            this.scheduleTime = scheduleTimeBean;
            Intrinsics.checkNotNull(scheduleTimeBean);
            scheduleTimeBean.setRemindHourTime("09");
            ScheduleTimeBean scheduleTimeBean2 = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean2);
            scheduleTimeBean2.setRemindMineTime("00");
        }
        // Must follow bean creation, since applyScheduleTime dereferences scheduleTime through
        // checkNotNull.
        applyScheduleTime();
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = null;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = this.binding;
        if (scheduleSelectorDateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The header starts with today's year and zero-padded month. onMonthChanged rewrites it
        // when the calendar reports another month.
        scheduleSelectorDateBinding2.selectorCurrentDate.setText(new SimpleDateFormat("yyyy.MM").format(new Date()));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = this.binding;
        if (scheduleSelectorDateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        scheduleSelectorDateBinding3.calendarView.setOnMonthChangeListener((year, month) -> ScheduleDateDialog.onMonthChanged(this, year, month));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = this.binding;
        if (scheduleSelectorDateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Drops any range left from an earlier pass before the calendar is positioned again.
        scheduleSelectorDateBinding4.calendarView.clearSelectRange();
        ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = this.binding;
        if (scheduleSelectorDateBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        scheduleSelectorDateBinding5.calendarView.scrollToCurrent();
        // No start time was given: the start tab becomes active and the calendar jumps to the
        // current day. endDay stays null and the bean's end time is not written, so confirm will
        // ask for both times until an end day is tapped.
        if (this.startDayTime == 0) {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding6 = this.binding;
            if (scheduleSelectorDateBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            scheduleSelectorDateBinding6.calendarView.setStartRange(true);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding7 = this.binding;
            if (scheduleSelectorDateBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            scheduleSelectorDateBinding7.selectorStartTime.setSelected(true);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding8 = this.binding;
            if (scheduleSelectorDateBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            CalendarView calendarView = scheduleSelectorDateBinding8.calendarView;
            ScheduleSelectorDateBinding scheduleSelectorDateBinding9 = this.binding;
            if (scheduleSelectorDateBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            int curYear = scheduleSelectorDateBinding9.calendarView.getCurYear();
            ScheduleSelectorDateBinding scheduleSelectorDateBinding10 = this.binding;
            if (scheduleSelectorDateBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            int curMonth = scheduleSelectorDateBinding10.calendarView.getCurMonth();
            ScheduleSelectorDateBinding scheduleSelectorDateBinding11 = this.binding;
            if (scheduleSelectorDateBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            calendarView.scrollToCalendar(curYear, curMonth, scheduleSelectorDateBinding11.calendarView.getCurDay());
            ScheduleSelectorDateBinding scheduleSelectorDateBinding12 = this.binding;
            if (scheduleSelectorDateBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // startDay is read back from the calendar's selected day after the scroll, not built
            // from the numbers, so it is the calendar's own CalendarDay object.
            this.startDay = scheduleSelectorDateBinding12.calendarView.getSelectedCalendar();
            // Label first, then timestamp. Both read startDay and the start hour and minute, so
            // their relative order does not change the result.
            updateDateLabels(1);
            updateStartDayTime();
        } else {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding13 = this.binding;
            if (scheduleSelectorDateBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            scheduleSelectorDateBinding13.calendarView.setStartRange(true);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding14 = this.binding;
            if (scheduleSelectorDateBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            scheduleSelectorDateBinding14.selectorStartTime.setSelected(true);
            // Year, month and day are cut out of startDayTime with SimpleDateFormat in the default
            // time zone. "MM" gives 01 to 12, so parseInt yields the 1-based month that
            // scrollToCalendar and CalendarDay use elsewhere; for example "03" becomes 3.
            String format = new SimpleDateFormat("yyyy").format(Long.valueOf(this.startDayTime));
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy\").format(startDayTime)");
            int parseInt = Integer.parseInt(format);
            String format2 = new SimpleDateFormat("MM").format(Long.valueOf(this.startDayTime));
            Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(\"MM\").format(startDayTime)");
            int parseInt2 = Integer.parseInt(format2);
            String format3 = new SimpleDateFormat("dd").format(Long.valueOf(this.startDayTime));
            Intrinsics.checkNotNullExpressionValue(format3, "SimpleDateFormat(\"dd\").format(startDayTime)");
            int parseInt3 = Integer.parseInt(format3);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding15 = this.binding;
            if (scheduleSelectorDateBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            scheduleSelectorDateBinding15.calendarView.scrollToCalendar(parseInt, parseInt2, parseInt3);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding16 = this.binding;
            if (scheduleSelectorDateBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            this.startDay = scheduleSelectorDateBinding16.calendarView.getSelectedCalendar();
            updateDateLabels(1);
            updateStartDayTime();
            // A given end time builds endDay directly instead of scrolling, so the calendar stays
            // on the start month.
            if (this.endDayTime != 0) {
                String format4 = new SimpleDateFormat("yyyy").format(Long.valueOf(this.endDayTime));
                Intrinsics.checkNotNullExpressionValue(format4, "SimpleDateFormat(\"yyyy\").format(endDayTime)");
                int parseInt4 = Integer.parseInt(format4);
                String format5 = new SimpleDateFormat("MM").format(Long.valueOf(this.endDayTime));
                Intrinsics.checkNotNullExpressionValue(format5, "SimpleDateFormat(\"MM\").format(endDayTime)");
                int parseInt5 = Integer.parseInt(format5);
                String format6 = new SimpleDateFormat("dd").format(Long.valueOf(this.endDayTime));
                Intrinsics.checkNotNullExpressionValue(format6, "SimpleDateFormat(\"dd\").format(endDayTime)");
                int parseInt6 = Integer.parseInt(format6);
                this.endDay = new CalendarDay();
                CalendarDay calendarDay = this.endDay;
                Intrinsics.checkNotNull(calendarDay);
                calendarDay.setYear(parseInt4);
                CalendarDay calendarDay2 = this.endDay;
                Intrinsics.checkNotNull(calendarDay2);
                calendarDay2.setMonth(parseInt5);
                CalendarDay calendarDay3 = this.endDay;
                Intrinsics.checkNotNull(calendarDay3);
                calendarDay3.setDay(parseInt6);
            } else {
                // Without an end time the end shares the start day object, so the bean's end
                // becomes that day at endHour:endMinute, 23:59 unless applyScheduleTime changed
                // it. Taps later assign a new object instead of mutating this one, so the sharing
                // cannot leak.
                this.endDay = this.startDay;
            }
            // The end timestamp is written whichever tab ends up active, so a dialog opened with a
            // start time has both bean times filled.
            updateEndDayTime();
            // False here opens on the end tab: calendar taps now target the end, and the
            // start-to-end range is marked on the calendar.
            if (!this.endRangeMode) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding17 = this.binding;
                if (scheduleSelectorDateBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                scheduleSelectorDateBinding17.selectorEndTime.setSelected(true);
                ScheduleSelectorDateBinding scheduleSelectorDateBinding18 = this.binding;
                if (scheduleSelectorDateBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                scheduleSelectorDateBinding18.selectorStartTime.setSelected(false);
                ScheduleSelectorDateBinding scheduleSelectorDateBinding19 = this.binding;
                if (scheduleSelectorDateBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                scheduleSelectorDateBinding19.calendarView.setStartRange(false);
                ScheduleSelectorDateBinding scheduleSelectorDateBinding20 = this.binding;
                if (scheduleSelectorDateBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                scheduleSelectorDateBinding20.calendarView.setSelectEndCalendar(this.endDay);
                updateDateLabels(2);
                applyEndTabStyle();
            }
        }
        ScheduleSelectorDateBinding scheduleSelectorDateBinding21 = this.binding;
        if (scheduleSelectorDateBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Single-day selection. Only user taps (isClick) are handled, so programmatic scrolls
        // never overwrite startDay or endDay. The active tab decides which day is replaced, and
        // then its label and bean timestamp are refreshed.
        scheduleSelectorDateBinding21.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(@Nullable CalendarDay calendar, boolean isClick) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding22;
                if (isClick) {
                    scheduleSelectorDateBinding22 = ScheduleDateDialog.this.binding;
                    if (scheduleSelectorDateBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        scheduleSelectorDateBinding22 = null;
                    }
                    if (scheduleSelectorDateBinding22.selectorStartTime.isSelected()) {
                        ScheduleDateDialog.this.startDay = calendar;
                        ScheduleDateDialog.this.updateDateLabels(1);
                        ScheduleDateDialog.this.updateStartDayTime();
                        return;
                    }
                    ScheduleDateDialog.this.endDay = calendar;
                    ScheduleDateDialog.this.updateDateLabels(2);
                    ScheduleDateDialog.this.updateEndDayTime();
                }
            }

            @Override
            public void onCalendarOutOfRange(@Nullable CalendarDay calendar) {
            }
        });
        ScheduleSelectorDateBinding scheduleSelectorDateBinding22 = this.binding;
        if (scheduleSelectorDateBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Range selection, used while the calendar is in start or end range mode. The callback's
        // isEnd flag and the active tab together decide which day changes.
        scheduleSelectorDateBinding22.calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onSelectOutOfRange(@Nullable CalendarDay calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarSelectOutOfRange(@Nullable CalendarDay calendar) {
            }

            @Override
            public void onCalendarRangeSelect(@Nullable CalendarDay calendar, boolean isEnd) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding23;
                ScheduleSelectorDateBinding scheduleSelectorDateBinding24 = null;
                // A tap that the calendar treats as a range start. On the start tab it simply
                // becomes startDay.
                if (!isEnd) {
                    scheduleSelectorDateBinding23 = ScheduleDateDialog.this.binding;
                    if (scheduleSelectorDateBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        scheduleSelectorDateBinding23 = null;
                    }
                    if (scheduleSelectorDateBinding23.selectorStartTime.isSelected()) {
                        ScheduleDateDialog.this.startDay = calendar;
                        ScheduleDateDialog.this.updateDateLabels(1);
                        ScheduleDateDialog.this.updateStartDayTime();
                        return;
                    }
                    ScheduleDateDialog scheduleDateDialog = ScheduleDateDialog.this;
                    // On the end tab endRangeMode flips on each such tap, and only taps that flip
                    // it to true are applied. For example, after onEndTabClick has set it to true,
                    // the next tap flips it to false and changes nothing, and the tap after that
                    // sets endDay.
                    scheduleDateDialog.setEndRangeMode(!scheduleDateDialog.isEndRangeMode());
                    if (ScheduleDateDialog.this.isEndRangeMode()) {
                        ScheduleSelectorDateBinding scheduleSelectorDateBinding25 = ScheduleDateDialog.this.binding;
                        if (scheduleSelectorDateBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            scheduleSelectorDateBinding25 = null;
                        }
                        if (scheduleSelectorDateBinding25.selectorEndTime.isSelected()) {
                            ScheduleDateDialog.this.endDay = calendar;
                            ScheduleDateDialog.this.updateDateLabels(2);
                            ScheduleDateDialog.this.updateEndDayTime();
                            ScheduleSelectorDateBinding scheduleSelectorDateBinding26 = ScheduleDateDialog.this.binding;
                            if (scheduleSelectorDateBinding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                scheduleSelectorDateBinding26 = null;
                            }
                            // The range is cleared and both endpoints are set again, so the marked
                            // range runs from startDay to the new endDay instead of starting at
                            // the tapped day.
                            scheduleSelectorDateBinding26.calendarView.clearSelectRange();
                            ScheduleSelectorDateBinding scheduleSelectorDateBinding27 = ScheduleDateDialog.this.binding;
                            if (scheduleSelectorDateBinding27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                scheduleSelectorDateBinding27 = null;
                            }
                            scheduleSelectorDateBinding27.calendarView.setStartRange(false);
                            ScheduleSelectorDateBinding scheduleSelectorDateBinding28 = ScheduleDateDialog.this.binding;
                            if (scheduleSelectorDateBinding28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                scheduleSelectorDateBinding28 = null;
                            }
                            scheduleSelectorDateBinding28.calendarView.setSelectStartCalendar(ScheduleDateDialog.this.startDay);
                            ScheduleSelectorDateBinding scheduleSelectorDateBinding29 = ScheduleDateDialog.this.binding;
                            if (scheduleSelectorDateBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                scheduleSelectorDateBinding24 = scheduleSelectorDateBinding29;
                            }
                            scheduleSelectorDateBinding24.calendarView.setSelectEndCalendar(ScheduleDateDialog.this.endDay);
                        }
                    }
                } else {
                    // The calendar closed a range: the tapped day becomes endDay, endRangeMode is
                    // reset, and the calendar goes back to start range mode, so its next tap
                    // begins a new range.
                    ScheduleDateDialog.this.setEndRangeMode(false);
                    ScheduleDateDialog.this.endDay = calendar;
                    ScheduleDateDialog.this.updateDateLabels(2);
                    ScheduleDateDialog.this.updateEndDayTime();
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding30 = ScheduleDateDialog.this.binding;
                    if (scheduleSelectorDateBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        scheduleSelectorDateBinding24 = scheduleSelectorDateBinding30;
                    }
                    scheduleSelectorDateBinding24.calendarView.setStartRange(true);
                }
            }
        });
        ScheduleSelectorDateBinding scheduleSelectorDateBinding23 = this.binding;
        if (scheduleSelectorDateBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        scheduleSelectorDateBinding23.selectorCancel.setOnClickListener(clickedView -> ScheduleDateDialog.onCancelClick(this, clickedView));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding24 = this.binding;
        if (scheduleSelectorDateBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        scheduleSelectorDateBinding24.lastImage.setOnClickListener(clickedView -> ScheduleDateDialog.onLastClick(this, clickedView));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding25 = this.binding;
        if (scheduleSelectorDateBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        scheduleSelectorDateBinding25.selectorNextImage.setOnClickListener(clickedView -> ScheduleDateDialog.onNextClick(this, clickedView));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding26 = this.binding;
        if (scheduleSelectorDateBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        scheduleSelectorDateBinding26.selectorStartTime.setOnClickListener(clickedView -> ScheduleDateDialog.onStartTabClick(this, clickedView));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding27 = this.binding;
        if (scheduleSelectorDateBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        scheduleSelectorDateBinding27.selectorEndTime.setOnClickListener(clickedView -> ScheduleDateDialog.onEndTabClick(this, clickedView));
        ClickHelper clickHelper = ClickHelper.INSTANCE;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding29 = this.binding;
        if (scheduleSelectorDateBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        LinearLayout linearLayout = scheduleSelectorDateBinding29.scheduleDateLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.scheduleDateLayout");
        // Tapping the time row opens the time picker for whichever tab is active.
        clickHelper.setClickListener(linearLayout, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                // Created once with the host context and 0, then reused. A fresh listener is set
                // on each tap below.
                if (ScheduleDateDialog.this.timeSelectorDialog == null) {
                    ScheduleDateDialog.this.timeSelectorDialog = new TimeSelectorDialog(ScheduleDateDialog.this.getHostContext(), 0);
                }
                TimeSelectorDialog timeSelectorDialog = ScheduleDateDialog.this.timeSelectorDialog;
                Intrinsics.checkNotNull(timeSelectorDialog);
                // The picker's result updates only the active tab's timestamp. In either case the
                // reminder label is reset to "无", because the reminder type is overwritten here.
                timeSelectorDialog.setListener((allDaySelected, hour, min) -> {
                    Intrinsics.checkNotNullParameter(hour, "hour");
                    Intrinsics.checkNotNullParameter(min, "min");
                    ScheduleTimeBean scheduleTimeBean = ScheduleDateDialog.this.scheduleTime;
                    Intrinsics.checkNotNull(scheduleTimeBean);
                    scheduleTimeBean.setAllDay(allDaySelected);
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = null;
                    // Choosing all day resets all four time strings to 00:00 and 23:59 but
                    // rewrites only the active tab's bean time. The other side's bean timestamp
                    // keeps its old hour and minute until that side is recomputed.
                    if (allDaySelected) {
                        ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = ScheduleDateDialog.this.binding;
                        if (scheduleSelectorDateBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            scheduleSelectorDateBinding3 = null;
                        }
                        scheduleSelectorDateBinding3.selectorScheduleData.setText("全天");
                        ScheduleTimeBean scheduleTimeBean2 = ScheduleDateDialog.this.scheduleTime;
                        Intrinsics.checkNotNull(scheduleTimeBean2);
                        // Reminder type 0 is one of the two values that updateRemindLabel shows as
                        // "无", matching the label reset below.
                        scheduleTimeBean2.setRemindType(0);
                        ScheduleDateDialog.this.startHour = "00";
                        ScheduleDateDialog.this.startMinute = "00";
                        ScheduleDateDialog.this.endHour = "23";
                        ScheduleDateDialog.this.endMinute = "59";
                        ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = ScheduleDateDialog.this.binding;
                        if (scheduleSelectorDateBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            scheduleSelectorDateBinding4 = null;
                        }
                        // Nothing is recomputed if neither tab is selected.
                        if (scheduleSelectorDateBinding4.selectorStartTime.isSelected()) {
                            ScheduleDateDialog.this.updateStartDayTime();
                            ScheduleDateDialog.this.updateDateLabels(1);
                        } else {
                            ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = ScheduleDateDialog.this.binding;
                            if (scheduleSelectorDateBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                scheduleSelectorDateBinding5 = null;
                            }
                            if (scheduleSelectorDateBinding5.selectorEndTime.isSelected()) {
                                ScheduleDateDialog.this.updateEndDayTime();
                                ScheduleDateDialog.this.updateDateLabels(2);
                            }
                        }
                    } else {
                        ScheduleTimeBean scheduleTimeBean3 = ScheduleDateDialog.this.scheduleTime;
                        Intrinsics.checkNotNull(scheduleTimeBean3);
                        // A timed schedule gets reminder type 7, the other value that
                        // updateRemindLabel shows as "无".
                        scheduleTimeBean3.setRemindType(7);
                        ScheduleSelectorDateBinding scheduleSelectorDateBinding6 = ScheduleDateDialog.this.binding;
                        if (scheduleSelectorDateBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            scheduleSelectorDateBinding6 = null;
                        }
                        // The time row shows the picked hour and minute joined by a colon, for
                        // example "14:30".
                        scheduleSelectorDateBinding6.selectorScheduleData.setText(hour + ":" + min);
                        ScheduleSelectorDateBinding scheduleSelectorDateBinding7 = ScheduleDateDialog.this.binding;
                        if (scheduleSelectorDateBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            scheduleSelectorDateBinding7 = null;
                        }
                        if (scheduleSelectorDateBinding7.selectorStartTime.isSelected()) {
                            ScheduleDateDialog.this.startHour = hour;
                            ScheduleDateDialog.this.startMinute = min;
                            ScheduleDateDialog.this.updateStartDayTime();
                            ScheduleDateDialog.this.updateDateLabels(1);
                        } else {
                            ScheduleSelectorDateBinding scheduleSelectorDateBinding8 = ScheduleDateDialog.this.binding;
                            if (scheduleSelectorDateBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                scheduleSelectorDateBinding8 = null;
                            }
                            if (scheduleSelectorDateBinding8.selectorEndTime.isSelected()) {
                                ScheduleDateDialog.this.endHour = hour;
                                ScheduleDateDialog.this.endMinute = min;
                                ScheduleDateDialog.this.updateEndDayTime();
                                ScheduleDateDialog.this.updateDateLabels(2);
                            }
                        }
                    }
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding9 = ScheduleDateDialog.this.binding;
                    if (scheduleSelectorDateBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        scheduleSelectorDateBinding2 = scheduleSelectorDateBinding9;
                    }
                    // Runs on both paths, after the reminder type has been set to 0 or 7.
                    scheduleSelectorDateBinding2.selectorRemindDate.setText("无");
                });
                TimeSelectorDialog timeSelectorDialog2 = ScheduleDateDialog.this.timeSelectorDialog;
                Intrinsics.checkNotNull(timeSelectorDialog2);
                // showNow commits the fragment transaction at once, so the child dialog is already
                // added when setSelectedTime runs next.
                timeSelectorDialog2.showNow(ScheduleDateDialog.this.getChildFragmentManager(), "selectorScheduleTimeDialog");
                TimeSelectorDialog timeSelectorDialog3 = ScheduleDateDialog.this.timeSelectorDialog;
                Intrinsics.checkNotNull(timeSelectorDialog3);
                ScheduleTimeBean scheduleTimeBean = ScheduleDateDialog.this.scheduleTime;
                Intrinsics.checkNotNull(scheduleTimeBean);
                boolean isAllDay = scheduleTimeBean.isAllDay();
                ScheduleSelectorDateBinding scheduleSelectorDateBinding = ScheduleDateDialog.this.binding;
                ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = null;
                if (scheduleSelectorDateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    scheduleSelectorDateBinding = null;
                }
                // The picker opens on the active tab's time and the bean's all-day flag, so
                // reopening it shows what was last chosen for that side.
                String hour = (scheduleSelectorDateBinding.selectorStartTime.isSelected() ? ScheduleDateDialog.this.startHour : ScheduleDateDialog.this.endHour).toString();
                ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = ScheduleDateDialog.this.binding;
                if (scheduleSelectorDateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding2 = scheduleSelectorDateBinding3;
                }
                timeSelectorDialog3.setSelectedTime(Boolean.valueOf(isAllDay), hour, (scheduleSelectorDateBinding2.selectorStartTime.isSelected() ? ScheduleDateDialog.this.startMinute : ScheduleDateDialog.this.endMinute).toString());
            }
        });
        ClickHelper clickHelper2 = ClickHelper.INSTANCE;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding31 = this.binding;
        if (scheduleSelectorDateBinding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        LinearLayout linearLayout2 = scheduleSelectorDateBinding31.remindDateLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.remindDateLayout");
        // Tapping the reminder row opens the reminder picker with the bean's current reminder
        // values.
        clickHelper2.setClickListener(linearLayout2, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                if (ScheduleDateDialog.this.remindSelectorDialog == null) {
                    ScheduleDateDialog.this.remindSelectorDialog = new RemindDateDialog(ScheduleDateDialog.this.getHostContext());
                }
                RemindDateDialog remindDateDialog = ScheduleDateDialog.this.remindSelectorDialog;
                Intrinsics.checkNotNull(remindDateDialog);
                remindDateDialog.setListener((remindContent, type, hour, minute) -> {
                    Intrinsics.checkNotNullParameter(remindContent, "remindContent");
                    ScheduleTimeBean scheduleTimeBean = ScheduleDateDialog.this.scheduleTime;
                    Intrinsics.checkNotNull(scheduleTimeBean);
                    scheduleTimeBean.setRemindType(type);
                    // Only types below 7 store the picked hour and minute. For other types the
                    // bean keeps its previous reminder time, for example the 09:00 set in
                    // initView.
                    if (type < 7) {
                        ScheduleTimeBean scheduleTimeBean2 = ScheduleDateDialog.this.scheduleTime;
                        Intrinsics.checkNotNull(scheduleTimeBean2);
                        scheduleTimeBean2.setRemindHourTime(hour);
                        ScheduleTimeBean scheduleTimeBean3 = ScheduleDateDialog.this.scheduleTime;
                        Intrinsics.checkNotNull(scheduleTimeBean3);
                        scheduleTimeBean3.setRemindMineTime(minute);
                    }
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding = ScheduleDateDialog.this.binding;
                    if (scheduleSelectorDateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        scheduleSelectorDateBinding = null;
                    }
                    // The label shows the picker's own text, not one built by updateRemindLabel.
                    scheduleSelectorDateBinding.selectorRemindDate.setText(remindContent);
                });
                RemindDateDialog remindDateDialog2 = ScheduleDateDialog.this.remindSelectorDialog;
                Intrinsics.checkNotNull(remindDateDialog2);
                // The dialog is shown first and then given its initial selection, read from the
                // bean: all-day flag, reminder hour, minute and type.
                remindDateDialog2.show(ScheduleDateDialog.this.getChildFragmentManager(), "selectorRemindTimeDialog");
                RemindDateDialog remindDateDialog3 = ScheduleDateDialog.this.remindSelectorDialog;
                Intrinsics.checkNotNull(remindDateDialog3);
                ScheduleTimeBean scheduleTimeBean = ScheduleDateDialog.this.scheduleTime;
                Intrinsics.checkNotNull(scheduleTimeBean);
                boolean isAllDay = scheduleTimeBean.isAllDay();
                ScheduleTimeBean scheduleTimeBean2 = ScheduleDateDialog.this.scheduleTime;
                Intrinsics.checkNotNull(scheduleTimeBean2);
                String remindHourTime = scheduleTimeBean2.getRemindHourTime();
                ScheduleTimeBean scheduleTimeBean3 = ScheduleDateDialog.this.scheduleTime;
                Intrinsics.checkNotNull(scheduleTimeBean3);
                String remindMineTime = scheduleTimeBean3.getRemindMineTime();
                ScheduleTimeBean scheduleTimeBean4 = ScheduleDateDialog.this.scheduleTime;
                Intrinsics.checkNotNull(scheduleTimeBean4);
                Integer remindType = scheduleTimeBean4.getRemindType();
                Intrinsics.checkNotNull(remindType);
                remindDateDialog3.setInitialSelection(isAllDay, remindHourTime, remindMineTime, remindType);
            }
        });
        ClickHelper clickHelper3 = ClickHelper.INSTANCE;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding33 = this.binding;
        if (scheduleSelectorDateBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        LinearLayout linearLayout3 = scheduleSelectorDateBinding33.repeatDateLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.repeatDateLayout");
        // Tapping the repeat row opens the repeat picker. Its result is written to the bean and to
        // the row label.
        clickHelper3.setClickListener(linearLayout3, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                if (ScheduleDateDialog.this.repeatSelectorDialog == null) {
                    ScheduleDateDialog.this.repeatSelectorDialog = new RepeatDateDialog(ScheduleDateDialog.this.getHostContext());
                }
                RepeatDateDialog repeatDateDialog = ScheduleDateDialog.this.repeatSelectorDialog;
                Intrinsics.checkNotNull(repeatDateDialog);
                repeatDateDialog.setListener((repeatContent, type) -> {
                    Intrinsics.checkNotNullParameter(repeatContent, "repeatContent");
                    ScheduleTimeBean scheduleTimeBean = ScheduleDateDialog.this.scheduleTime;
                    Intrinsics.checkNotNull(scheduleTimeBean);
                    scheduleTimeBean.setRepeatType(type);
                    ScheduleTimeBean scheduleTimeBean2 = ScheduleDateDialog.this.scheduleTime;
                    Intrinsics.checkNotNull(scheduleTimeBean2);
                    scheduleTimeBean2.setRepeatContent(repeatContent);
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding = ScheduleDateDialog.this.binding;
                    if (scheduleSelectorDateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        scheduleSelectorDateBinding = null;
                    }
                    scheduleSelectorDateBinding.selectorRepeatDate.setText(repeatContent);
                });
                RepeatDateDialog repeatDateDialog2 = ScheduleDateDialog.this.repeatSelectorDialog;
                Intrinsics.checkNotNull(repeatDateDialog2);
                FragmentManager childFragmentManager = ScheduleDateDialog.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Unlike the other two pickers, the repeat dialog receives the child
                // FragmentManager and shows itself through replaceAndShow.
                repeatDateDialog2.replaceAndShow(childFragmentManager);
            }
        });
        ScheduleSelectorDateBinding scheduleSelectorDateBinding34 = this.binding;
        if (scheduleSelectorDateBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            scheduleSelectorDateBinding = scheduleSelectorDateBinding34;
        }
        // Confirm hands control to onConfirmClick, which runs its checks inside
        // AppUtilKt.loadFull.
        scheduleSelectorDateBinding.selectorConfirm.setOnClickListener(clickedView -> ScheduleDateDialog.onConfirmClick(this, clickedView));
    }

    /**
     * Header update for month paging. Year and month are joined without padding, so month 3
     * appears as ".3", while the label set in initView is zero-padded.
     */
    public static final void onMonthChanged(ScheduleDateDialog scheduleDateDialog, int year, int month) {
        Intrinsics.checkNotNullParameter(scheduleDateDialog, "this$0");
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = scheduleDateDialog.binding;
        if (scheduleSelectorDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding = null;
        }
        scheduleSelectorDateBinding.selectorCurrentDate.setText(year + "." + month);
    }

    /**
     * Cancel goes through the overridden dismiss(), so the dismiss listener is notified here too.
     */
    public static final void onCancelClick(ScheduleDateDialog scheduleDateDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleDateDialog, "this$0");
        scheduleDateDialog.dismiss();
    }

    /**
     * Arrows page the calendar one month back or forward. The true argument is passed straight to
     * CalendarView.
     */
    public static final void onLastClick(ScheduleDateDialog scheduleDateDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleDateDialog, "this$0");
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = scheduleDateDialog.binding;
        if (scheduleSelectorDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding = null;
        }
        scheduleSelectorDateBinding.calendarView.scrollToPre(true);
    }

    public static final void onNextClick(ScheduleDateDialog scheduleDateDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleDateDialog, "this$0");
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = scheduleDateDialog.binding;
        if (scheduleSelectorDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding = null;
        }
        scheduleSelectorDateBinding.calendarView.scrollToNext(true);
    }

    /**
     * The start tab can always be chosen. selectStartTab assumes startDay is already set.
     */
    public static final void onStartTabClick(ScheduleDateDialog scheduleDateDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleDateDialog, "this$0");
        scheduleDateDialog.selectStartTab();
    }

    /**
     * Switches to the end tab. The selected flags change before the check below, so they stay on
     * the end tab even when the toast is shown.
     */
    public static final void onEndTabClick(ScheduleDateDialog scheduleDateDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleDateDialog, "this$0");
        ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = scheduleDateDialog.binding;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = null;
        if (scheduleSelectorDateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding2 = null;
        }
        scheduleSelectorDateBinding2.selectorStartTime.setSelected(false);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = scheduleDateDialog.binding;
        if (scheduleSelectorDateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding4 = null;
        }
        scheduleSelectorDateBinding4.selectorEndTime.setSelected(true);
        ScheduleTimeBean scheduleTimeBean = scheduleDateDialog.scheduleTime;
        Intrinsics.checkNotNull(scheduleTimeBean);
        Long startDayTime = scheduleTimeBean.getStartDayTime();
        // Proceeds when the bean's start time is absent or non-zero and a start day exists. It
        // then enters end range mode, marks the current range, styles the end tab and shows the
        // end time, or "全天" when the bean is all day.
        if ((startDayTime == null || startDayTime.longValue() != 0) && scheduleDateDialog.startDay != null) {
            scheduleDateDialog.endRangeMode = true;
            ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = scheduleDateDialog.binding;
            if (scheduleSelectorDateBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                scheduleSelectorDateBinding5 = null;
            }
            scheduleSelectorDateBinding5.calendarView.setStartRange(false);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding6 = scheduleDateDialog.binding;
            if (scheduleSelectorDateBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                scheduleSelectorDateBinding6 = null;
            }
            scheduleSelectorDateBinding6.calendarView.setSelectStartCalendar(scheduleDateDialog.startDay);
            CalendarDay calendarDay = scheduleDateDialog.endDay;
            ScheduleSelectorDateBinding scheduleSelectorDateBinding7 = scheduleDateDialog.binding;
            if (scheduleSelectorDateBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                scheduleSelectorDateBinding7 = null;
            }
            scheduleSelectorDateBinding7.calendarView.setSelectEndCalendar(calendarDay);
            scheduleDateDialog.applyEndTabStyle();
            ScheduleTimeBean scheduleTimeBean2 = scheduleDateDialog.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean2);
            if (scheduleTimeBean2.isAllDay()) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding8 = scheduleDateDialog.binding;
                if (scheduleSelectorDateBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding3 = scheduleSelectorDateBinding8;
                }
                scheduleSelectorDateBinding3.selectorScheduleData.setText("全天");
                return;
            }
            ScheduleSelectorDateBinding scheduleSelectorDateBinding9 = scheduleDateDialog.binding;
            if (scheduleSelectorDateBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding3 = scheduleSelectorDateBinding9;
            }
            scheduleSelectorDateBinding3.selectorScheduleData.setText(scheduleDateDialog.endHour + ":" + scheduleDateDialog.endMinute);
            return;
        }
        // Reached when the bean holds a start time of 0 or when startDay is null.
        ToastUtil.showShort("请先选择开始时间");
    }

    /**
     * Validation and saving run inside the callback given to AppUtilKt.loadFull, which returns
     * Unit on each path. A failed check shows one toast and leaves the dialog open.
     */
    public static final void onConfirmClick(ScheduleDateDialog scheduleDateDialog, View view) {
        Intrinsics.checkNotNullParameter(scheduleDateDialog, "this$0");
        FragmentActivity activity = scheduleDateDialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AppUtilKt.loadFull(activity, () -> {
            ScheduleSaveListener scheduleSaveListener = scheduleDateDialog.saveListener;
            if (scheduleSaveListener != null) {
                String message;
                showMessage:
                {
                    missingTime:
                    {
                        // A missing bean, or a start or end equal to 0, jumps out of missingTime
                        // to the message asking for both times.
                        if (scheduleDateDialog.scheduleTime != null) {
                            ScheduleTimeBean scheduleTimeBean = scheduleDateDialog.scheduleTime;
                            Intrinsics.checkNotNull(scheduleTimeBean);
                            Long startDayTime2 = scheduleTimeBean.getStartDayTime();
                            if (startDayTime2 != null && startDayTime2.longValue() == 0) {
                                break missingTime;
                            }
                            ScheduleTimeBean scheduleTimeBean1 = scheduleDateDialog.scheduleTime;
                            Intrinsics.checkNotNull(scheduleTimeBean1);
                            Long endDayTime2 = scheduleTimeBean1.getEndDayTime();
                            if (endDayTime2 != null && endDayTime2.longValue() == 0) {
                                break missingTime;
                            }
                            // Both times are formatted as yyyyMMddHHmm and compared as numbers,
                            // which orders them chronologically at minute precision. Seconds are
                            // dropped on purpose: the two timestamps take their seconds from the
                            // moment each Calendar was created. For example, a start of 09:30:05
                            // and an end of 09:30:50 on the same day give equal numbers and are
                            // rejected as equal.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
                            ScheduleTimeBean scheduleTimeBean2 = scheduleDateDialog.scheduleTime;
                            Intrinsics.checkNotNull(scheduleTimeBean2);
                            long parseLong = Long.parseLong(simpleDateFormat.format(scheduleTimeBean2.getStartDayTime()));
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMddHHmm");
                            ScheduleTimeBean scheduleTimeBean3 = scheduleDateDialog.scheduleTime;
                            Intrinsics.checkNotNull(scheduleTimeBean3);
                            if (parseLong > Long.parseLong(simpleDateFormat2.format(scheduleTimeBean3.getEndDayTime()))) {
                                message = "结束时间不能小于开始时间";
                                break showMessage;
                            }
                            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyyMMddHHmm");
                            ScheduleTimeBean scheduleTimeBean4 = scheduleDateDialog.scheduleTime;
                            Intrinsics.checkNotNull(scheduleTimeBean4);
                            long parseLong2 = Long.parseLong(simpleDateFormat3.format(scheduleTimeBean4.getStartDayTime()));
                            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyyMMddHHmm");
                            ScheduleTimeBean scheduleTimeBean5 = scheduleDateDialog.scheduleTime;
                            Intrinsics.checkNotNull(scheduleTimeBean5);
                            // Equal minutes are rejected too, so the end must be at least one
                            // minute later than the start.
                            if (parseLong2 == Long.parseLong(simpleDateFormat4.format(scheduleTimeBean5.getEndDayTime()))) {
                                message = "结束时间不能等于开始时间";
                                break showMessage;
                            }
                            ScheduleTimeBean scheduleTimeBean6 = scheduleDateDialog.scheduleTime;
                            Intrinsics.checkNotNull(scheduleTimeBean6);
                            // The listener gets the bean before dismiss() fires the dismiss
                            // listener.
                            scheduleSaveListener.onScheduleSaved(scheduleTimeBean6);
                            scheduleDateDialog.dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    message = "请选择开始结束时间";
                }
                ToastUtil.showShort(message);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds the end timestamp from endDay plus endHour and endMinute and stores it in the bean.
     * It does nothing while endDay is null. It is called after every change to the end day or end
     * time.
     */
    final void updateEndDayTime() {
        if (this.endDay != null) {
            Calendar instance = Calendar.getInstance();
            CalendarDay calendarDay = this.endDay;
            Intrinsics.checkNotNull(calendarDay);
            // Seconds and milliseconds are never set, so they keep the values of the moment
            // getInstance ran.
            instance.set(Calendar.YEAR, calendarDay.getYear());
            CalendarDay calendarDay2 = this.endDay;
            Intrinsics.checkNotNull(calendarDay2);
            // CalendarDay months are 1-based, as the parsing in initView shows, while
            // Calendar.MONTH is 0-based, hence the subtraction. Month 3 becomes 2.
            instance.set(Calendar.MONTH, calendarDay2.getMonth() - 1);
            CalendarDay calendarDay3 = this.endDay;
            Intrinsics.checkNotNull(calendarDay3);
            instance.set(Calendar.DAY_OF_MONTH, calendarDay3.getDay());
            instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt(this.endHour));
            instance.set(Calendar.MINUTE, Integer.parseInt(this.endMinute));
            ScheduleTimeBean scheduleTimeBean = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean);
            scheduleTimeBean.setEndDayTime(instance.getTimeInMillis());
        }
    }

    /**
     * Start counterpart of updateEndDayTime, reading startDay, startHour and startMinute. As
     * there, seconds and milliseconds come from the moment Calendar.getInstance ran, and a null
     * startDay leaves the bean unchanged.
     */
    final void updateStartDayTime() {
        if (this.startDay != null) {
            Calendar instance = Calendar.getInstance();
            CalendarDay calendarDay = this.startDay;
            Intrinsics.checkNotNull(calendarDay);
            instance.set(Calendar.YEAR, calendarDay.getYear());
            CalendarDay calendarDay2 = this.startDay;
            Intrinsics.checkNotNull(calendarDay2);
            instance.set(Calendar.MONTH, calendarDay2.getMonth() - 1);
            CalendarDay calendarDay3 = this.startDay;
            Intrinsics.checkNotNull(calendarDay3);
            instance.set(Calendar.DAY_OF_MONTH, calendarDay3.getDay());
            // parseInt turns "09" into 9. A string that is not a number would throw
            // NumberFormatException here.
            instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt(this.startHour));
            instance.set(Calendar.MINUTE, Integer.parseInt(this.startMinute));
            ScheduleTimeBean scheduleTimeBean = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean);
            scheduleTimeBean.setStartDayTime(instance.getTimeInMillis());
        }
    }

    /**
     * Makes the start tab active: the selected flags, start range mode and tab styling are set,
     * and the calendar moves to startDay. The time row shows the start time or "全天". startDay must
     * be non-null, since checkNotNull throws otherwise.
     */
    private final void selectStartTab() {
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = this.binding;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = null;
        if (scheduleSelectorDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding = null;
        }
        scheduleSelectorDateBinding.selectorStartTime.setSelected(true);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = this.binding;
        if (scheduleSelectorDateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding3 = null;
        }
        scheduleSelectorDateBinding3.selectorEndTime.setSelected(false);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = this.binding;
        if (scheduleSelectorDateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding4 = null;
        }
        scheduleSelectorDateBinding4.calendarView.setStartRange(true);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = this.binding;
        if (scheduleSelectorDateBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding5 = null;
        }
        // The active tab gets color_333333 and the bottom-line drawable; the inactive one gets
        // color_999999 and a transparent background. applyEndTabStyle applies the mirror image.
        scheduleSelectorDateBinding5.selectorStartTime.setTextColor(this.context.getResources().getColor(R.color.color_333333));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding6 = this.binding;
        if (scheduleSelectorDateBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding6 = null;
        }
        scheduleSelectorDateBinding6.selectorStartTime.setBackgroundResource(R.drawable.shape_bottom_line);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding7 = this.binding;
        if (scheduleSelectorDateBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding7 = null;
        }
        // The selected tab is bold.
        scheduleSelectorDateBinding7.selectorStartTime.setTypeface(null, Typeface.BOLD);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding8 = this.binding;
        if (scheduleSelectorDateBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding8 = null;
        }
        scheduleSelectorDateBinding8.selectorEndTime.setTextColor(this.context.getResources().getColor(R.color.color_999999));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding9 = this.binding;
        if (scheduleSelectorDateBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding9 = null;
        }
        scheduleSelectorDateBinding9.selectorEndTime.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding10 = this.binding;
        if (scheduleSelectorDateBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding10 = null;
        }
        scheduleSelectorDateBinding10.selectorEndTime.setTypeface(null, Typeface.NORMAL);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding11 = this.binding;
        if (scheduleSelectorDateBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding11 = null;
        }
        // The marked range is cleared before scrolling, so only the start day stays highlighted
        // while picking a new start.
        scheduleSelectorDateBinding11.calendarView.clearSelectRange();
        ScheduleSelectorDateBinding scheduleSelectorDateBinding12 = this.binding;
        if (scheduleSelectorDateBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding12 = null;
        }
        CalendarView calendarView = scheduleSelectorDateBinding12.calendarView;
        CalendarDay calendarDay = this.startDay;
        Intrinsics.checkNotNull(calendarDay);
        int year = calendarDay.getYear();
        CalendarDay calendarDay2 = this.startDay;
        Intrinsics.checkNotNull(calendarDay2);
        int month = calendarDay2.getMonth();
        CalendarDay calendarDay3 = this.startDay;
        Intrinsics.checkNotNull(calendarDay3);
        calendarView.scrollToCalendar(year, month, calendarDay3.getDay());
        ScheduleTimeBean scheduleTimeBean = this.scheduleTime;
        Intrinsics.checkNotNull(scheduleTimeBean);
        // The all-day flag comes from the bean, which the time picker keeps current, not from the
        // allDay field.
        if (scheduleTimeBean.isAllDay()) {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding13 = this.binding;
            if (scheduleSelectorDateBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding2 = scheduleSelectorDateBinding13;
            }
            scheduleSelectorDateBinding2.selectorScheduleData.setText("全天");
        } else {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding14 = this.binding;
            if (scheduleSelectorDateBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding2 = scheduleSelectorDateBinding14;
            }
            scheduleSelectorDateBinding2.selectorScheduleData.setText(this.startHour + ":" + this.startMinute);
        }
        // Type 1 makes the summary show the start part only.
        updateDateLabels(1);
    }

    /**
     * Writes the summary line. Type 1 shows only the start; any other value shows start ～ end.
     * Each side is "今天" when DateUtils.getOverDate returns 0 for that day, otherwise the day as
     * MM-dd, followed by HH:mm unless the bean is all day. For example, a 09:00 start today and an
     * 18:30 end on another day gives "今天 09:00 ～ MM-dd 18:30".
     */
    final void updateDateLabels(int type) {
        String endText;
        ScheduleTimeBean scheduleTimeBean = this.scheduleTime;
        Intrinsics.checkNotNull(scheduleTimeBean);
        boolean startIsToday = true;
        String startText = "";
        // All-day schedules leave both time parts empty, so the text keeps just the day words with
        // a trailing space.
        if (!scheduleTimeBean.isAllDay()) {
            startText = this.startHour + ":" + this.startMinute;
            endText = this.endHour + ":" + this.endMinute;
        } else {
            endText = startText;
        }
        int endIsToday = 0;
        CalendarDay calendarDay = this.startDay;
        Intrinsics.checkNotNull(calendarDay);
        // Only a result of exactly 0 from getOverDate is treated as today.
        if (DateUtils.getOverDate(calendarDay.getTimeInMillis()) != 0) {
            startIsToday = false;
        }
        if (startIsToday) {
            startText = Intrinsics.stringPlus("今天 ", startText);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
            CalendarDay calendarDay2 = this.startDay;
            Intrinsics.checkNotNull(calendarDay2);
            startText = simpleDateFormat.format(Long.valueOf(calendarDay2.getTimeInMillis())) + ' ' + startText;
        }
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = null;
        // Type 1 returns before endDay is read, so it works while endDay is still null.
        if (type == 1) {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = this.binding;
            if (scheduleSelectorDateBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding = scheduleSelectorDateBinding2;
            }
            scheduleSelectorDateBinding.selectorTimeShow.setText(startText);
            return;
        }
        CalendarDay calendarDay3 = this.endDay;
        Intrinsics.checkNotNull(calendarDay3);
        // Type 2 needs a non-null endDay; checkNotNull throws otherwise.
        if (DateUtils.getOverDate(calendarDay3.getTimeInMillis()) == 0) {
            endIsToday = 1;
        }
        if (endIsToday != 0) {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = this.binding;
            if (scheduleSelectorDateBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding = scheduleSelectorDateBinding3;
            }
            TextView textView = scheduleSelectorDateBinding.selectorTimeShow;
            StringBuilder builder = new StringBuilder().append(startText).append(" ～ 今天");
            builder.append(' ');
            textView.setText(builder.append(endText).toString());
        } else {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = this.binding;
            if (scheduleSelectorDateBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding = scheduleSelectorDateBinding4;
            }
            TextView textView2 = scheduleSelectorDateBinding.selectorTimeShow;
            StringBuilder builder2 = new StringBuilder().append(startText).append(" ～ ");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd");
            CalendarDay calendarDay4 = this.endDay;
            Intrinsics.checkNotNull(calendarDay4);
            builder2.append(simpleDateFormat2.format(Long.valueOf(calendarDay4.getTimeInMillis())));
            builder2.append(' ');
            builder2.append(endText);
            textView2.setText(builder2.toString());
        }
    }

    /**
     * Visual state for an active end tab: end tab dark, underlined and bold; start tab gray,
     * transparent and normal. It does not touch the selected flags; callers set those themselves.
     */
    private final void applyEndTabStyle() {
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = this.binding;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = null;
        if (scheduleSelectorDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding = null;
        }
        scheduleSelectorDateBinding.selectorEndTime.setTextColor(this.context.getResources().getColor(R.color.color_333333));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = this.binding;
        if (scheduleSelectorDateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding3 = null;
        }
        scheduleSelectorDateBinding3.selectorEndTime.setBackgroundResource(R.drawable.shape_bottom_line);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = this.binding;
        if (scheduleSelectorDateBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding4 = null;
        }
        scheduleSelectorDateBinding4.selectorEndTime.setTypeface(null, Typeface.BOLD);
        ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = this.binding;
        if (scheduleSelectorDateBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding5 = null;
        }
        scheduleSelectorDateBinding5.selectorStartTime.setTextColor(this.context.getResources().getColor(R.color.color_999999));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding6 = this.binding;
        if (scheduleSelectorDateBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding6 = null;
        }
        scheduleSelectorDateBinding6.selectorStartTime.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
        ScheduleSelectorDateBinding scheduleSelectorDateBinding7 = this.binding;
        if (scheduleSelectorDateBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            scheduleSelectorDateBinding2 = scheduleSelectorDateBinding7;
        }
        scheduleSelectorDateBinding2.selectorStartTime.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Rebuilds the reminder label from the bean's type. 0 and 7 show "无"; 1 to 6 show a fixed
     * prefix plus the reminder time in brackets; 8 shows "准时"; 9 to 13 show fixed text without a
     * time. A null or any other type leaves the label untouched. For example, type 2 with "09" and
     * "00" gives "提前1天(09:00)".
     */
    private final void updateRemindLabel() {
        ScheduleTimeBean scheduleTimeBean = this.scheduleTime;
        if (scheduleTimeBean != null) {
            Integer remindType2 = scheduleTimeBean.getRemindType();
            ScheduleSelectorDateBinding scheduleSelectorDateBinding = null;
            if ((remindType2 != null && remindType2.intValue() == 0) || (remindType2 != null && remindType2.intValue() == 7)) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = this.binding;
                if (scheduleSelectorDateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding2;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("无");
            } else if (remindType2 != null && remindType2.intValue() == 1) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = this.binding;
                if (scheduleSelectorDateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding5;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("当天(" + scheduleTimeBean.getRemindHourTime() + ':' + scheduleTimeBean.getRemindMineTime() + ')');
            } else if (remindType2 != null && remindType2.intValue() == 2) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding6 = this.binding;
                if (scheduleSelectorDateBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding6;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("提前1天(" + scheduleTimeBean.getRemindHourTime() + ':' + scheduleTimeBean.getRemindMineTime() + ')');
            } else if (remindType2 != null && remindType2.intValue() == 3) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding7 = this.binding;
                if (scheduleSelectorDateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding7;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("提前2天(" + scheduleTimeBean.getRemindHourTime() + ':' + scheduleTimeBean.getRemindMineTime() + ')');
            } else if (remindType2 != null && remindType2.intValue() == 4) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding8 = this.binding;
                if (scheduleSelectorDateBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding8;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("提前3天(" + scheduleTimeBean.getRemindHourTime() + ':' + scheduleTimeBean.getRemindMineTime() + ')');
            } else if (remindType2 != null && remindType2.intValue() == 5) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding9 = this.binding;
                if (scheduleSelectorDateBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding9;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("提前5天(" + scheduleTimeBean.getRemindHourTime() + ':' + scheduleTimeBean.getRemindMineTime() + ')');
            } else if (remindType2 != null && remindType2.intValue() == 6) {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding10 = this.binding;
                if (scheduleSelectorDateBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding10;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("提前一周(" + scheduleTimeBean.getRemindHourTime() + ':' + scheduleTimeBean.getRemindMineTime() + ')');
            } else if (remindType2 == null || remindType2.intValue() != 8) {
                if (remindType2 != null && remindType2.intValue() == 9) {
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding11 = this.binding;
                    if (scheduleSelectorDateBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        scheduleSelectorDateBinding = scheduleSelectorDateBinding11;
                    }
                    scheduleSelectorDateBinding.selectorRemindDate.setText("提前5分钟");
                } else if (remindType2 != null && remindType2.intValue() == 10) {
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding12 = this.binding;
                    if (scheduleSelectorDateBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        scheduleSelectorDateBinding = scheduleSelectorDateBinding12;
                    }
                    scheduleSelectorDateBinding.selectorRemindDate.setText("提前30分钟");
                } else if (remindType2 != null && remindType2.intValue() == 11) {
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding13 = this.binding;
                    if (scheduleSelectorDateBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        scheduleSelectorDateBinding = scheduleSelectorDateBinding13;
                    }
                    scheduleSelectorDateBinding.selectorRemindDate.setText("提前1小时");
                } else if (remindType2 != null && remindType2.intValue() == 12) {
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding14 = this.binding;
                    if (scheduleSelectorDateBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        scheduleSelectorDateBinding = scheduleSelectorDateBinding14;
                    }
                    scheduleSelectorDateBinding.selectorRemindDate.setText("提前1天");
                } else if (remindType2 != null && remindType2.intValue() == 13) {
                    ScheduleSelectorDateBinding scheduleSelectorDateBinding15 = this.binding;
                    if (scheduleSelectorDateBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        scheduleSelectorDateBinding = scheduleSelectorDateBinding15;
                    }
                    scheduleSelectorDateBinding.selectorRemindDate.setText("提前2天");
                }
            } else {
                ScheduleSelectorDateBinding scheduleSelectorDateBinding16 = this.binding;
                if (scheduleSelectorDateBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    scheduleSelectorDateBinding = scheduleSelectorDateBinding16;
                }
                scheduleSelectorDateBinding.selectorRemindDate.setText("准时");
            }
        }
    }

    /**
     * Hides the reminder and repeat rows and their two companion views. Nothing changes if the
     * binding has no reminder row.
     */
    private final void hideRepeatViews() {
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = this.binding;
        ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = null;
        if (scheduleSelectorDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scheduleSelectorDateBinding = null;
        }
        LinearLayout linearLayout = scheduleSelectorDateBinding.remindDateLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = this.binding;
            if (scheduleSelectorDateBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                scheduleSelectorDateBinding3 = null;
            }
            scheduleSelectorDateBinding3.repeatDateLayout.setVisibility(View.GONE);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = this.binding;
            if (scheduleSelectorDateBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                scheduleSelectorDateBinding4 = null;
            }
            scheduleSelectorDateBinding4.selectorViewRepeatDate.setVisibility(View.GONE);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = this.binding;
            if (scheduleSelectorDateBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding2 = scheduleSelectorDateBinding5;
            }
            scheduleSelectorDateBinding2.selectorViewSelectorRemindDate.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the constructor's inputs into the bean, the time strings and the labels. Its
     * precondition is that initView has already created the bean. Zero timestamps keep the 00:00
     * and 23:59 defaults, and zero reminder or repeat types leave those parts as the layout and
     * bean start.
     */
    private final void applyScheduleTime() {
        ScheduleTimeBean scheduleTimeBean = this.scheduleTime;
        Intrinsics.checkNotNull(scheduleTimeBean);
        scheduleTimeBean.setAllDay(this.allDay);
        if (this.startDayTime != 0) {
            // Hour and minute are cut from the timestamps in the default time zone as two-digit
            // strings, matching the format that parseInt and the labels use later.
            String format = new SimpleDateFormat("HH").format(Long.valueOf(this.startDayTime));
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"HH\").format(startDayTime)");
            this.startHour = format;
            String format2 = new SimpleDateFormat("mm").format(Long.valueOf(this.startDayTime));
            Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(\"mm\").format(startDayTime)");
            this.startMinute = format2;
        }
        if (this.endDayTime != 0) {
            String format3 = new SimpleDateFormat("HH").format(Long.valueOf(this.endDayTime));
            Intrinsics.checkNotNullExpressionValue(format3, "SimpleDateFormat(\"HH\").format(endDayTime)");
            this.endHour = format3;
            String format4 = new SimpleDateFormat("mm").format(Long.valueOf(this.endDayTime));
            Intrinsics.checkNotNullExpressionValue(format4, "SimpleDateFormat(\"mm\").format(endDayTime)");
            this.endMinute = format4;
        }
        ScheduleSelectorDateBinding scheduleSelectorDateBinding = null;
        // The time row shows "全天" when all day; otherwise it shows the start time if endRangeMode
        // is true and the end time if it is false, matching the tab initView leaves active when a
        // start time is given.
        if (this.allDay) {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding2 = this.binding;
            if (scheduleSelectorDateBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding = scheduleSelectorDateBinding2;
            }
            scheduleSelectorDateBinding.selectorScheduleData.setText("全天");
            ScheduleTimeBean scheduleTimeBean2 = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean2);
            scheduleTimeBean2.setRemindHourTime(this.remindHourTime);
            ScheduleTimeBean scheduleTimeBean3 = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean3);
            scheduleTimeBean3.setRemindMineTime(this.remindMineTime);
        } else if (this.endRangeMode) {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding3 = this.binding;
            if (scheduleSelectorDateBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding = scheduleSelectorDateBinding3;
            }
            scheduleSelectorDateBinding.selectorScheduleData.setText(this.startHour + ':' + this.startMinute);
        } else {
            ScheduleSelectorDateBinding scheduleSelectorDateBinding4 = this.binding;
            if (scheduleSelectorDateBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding = scheduleSelectorDateBinding4;
            }
            scheduleSelectorDateBinding.selectorScheduleData.setText(this.endHour + ':' + this.endMinute);
        }
        // Stored in the bean and labelled through updateRemindLabel only when non-zero.
        if (this.remindType != 0) {
            ScheduleTimeBean scheduleTimeBean4 = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean4);
            scheduleTimeBean4.setRemindType(this.remindType);
            updateRemindLabel();
        }
        // The repeat text is copied to the bean and then read back from it for the label.
        if (this.repeatType != 0) {
            ScheduleTimeBean scheduleTimeBean5 = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean5);
            scheduleTimeBean5.setRepeatType(this.repeatType);
            ScheduleTimeBean scheduleTimeBean6 = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean6);
            scheduleTimeBean6.setRepeatContent(this.repeatContent);
            ScheduleSelectorDateBinding scheduleSelectorDateBinding5 = this.binding;
            if (scheduleSelectorDateBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                scheduleSelectorDateBinding = scheduleSelectorDateBinding5;
            }
            TextView textView = scheduleSelectorDateBinding.selectorRepeatDate;
            ScheduleTimeBean scheduleTimeBean7 = this.scheduleTime;
            Intrinsics.checkNotNull(scheduleTimeBean7);
            textView.setText(scheduleTimeBean7.getRepeatContent());
        }
    }

    /**
     * Returns the caller's initial value, not the picked one. The picked times are in the bean
     * given to the save listener.
     */
    public final long getStartDayTime() {
        return this.startDayTime;
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * Fills in the context when the no-argument constructor left it unset. A context given to the
     * constructor is kept even if the host differs.
     */
    @Override
    public void onAttach(@NotNull Context hostContext) {
        super.onAttach(hostContext);
        if (this.context == null) {
            this.context = hostContext;
        }
    }

    /**
     * setStyle is called in onCreate so the no-title style and theme are in place before the
     * dialog object is created.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    public final boolean isAllDay() {
        return this.allDay;
    }

    public final long getEndDayTime() {
        return this.endDayTime;
    }

    @NotNull
    public final Context getHostContext() {
        return this.context;
    }

    public final boolean isEndRangeMode() {
        return this.endRangeMode;
    }

    @NotNull
    public final String getRemindHourTime() {
        return this.remindHourTime;
    }

    @NotNull
    public final String getRemindMineTime() {
        return this.remindMineTime;
    }

    public final int getRemindType() {
        return this.remindType;
    }

    @Nullable
    public final String getRepeatContent() {
        return this.repeatContent;
    }

    public final int getRepeatType() {
        return this.repeatType;
    }

    /**
     * These setters change inputs that initView and applyScheduleTime read, so they take effect
     * only the next time the view is built. endRangeMode is the exception: the tab and range
     * handlers also read and write it.
     */
    public final void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public final void setEndDayTime(long endDayTime) {
        this.endDayTime = endDayTime;
    }

    /**
     * Replaces the context used for child dialogs and tab colors.
     */
    public final void setHostContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setEndRangeMode(boolean endRangeMode) {
        this.endRangeMode = endRangeMode;
    }

    public final void setRemindHourTime(@NotNull String remindHourTime) {
        Intrinsics.checkNotNullParameter(remindHourTime, "<set-?>");
        this.remindHourTime = remindHourTime;
    }

    public final void setRemindMineTime(@NotNull String remindMineTime) {
        Intrinsics.checkNotNullParameter(remindMineTime, "<set-?>");
        this.remindMineTime = remindMineTime;
    }

    public final void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public final void setRepeatContent(@Nullable String repeatContent) {
        this.repeatContent = repeatContent;
    }

    public final void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public final void setStartDayTime(long startDayTime) {
        this.startDayTime = startDayTime;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Must be set before confirm, or confirm does nothing.
     */
    public final void setSaveListener(@NotNull ScheduleSaveListener scheduleSaveListener) {
        Intrinsics.checkNotNullParameter(scheduleSaveListener, "listener");
        this.saveListener = scheduleSaveListener;
    }

    public final void setDismissListener(@NotNull DismissListener dismissListener) {
        Intrinsics.checkNotNullParameter(dismissListener, "listener");
        this.dismissListener = dismissListener;
    }

    /**
     * Covers every dismissal through this method: cancel and successful confirm. The listener runs
     * before super.dismiss(), while the dialog is still shown.
     */
    @Override
    public void dismiss() {
        DismissListener dismissListener2 = this.dismissListener;
        if (dismissListener2 != null) {
            Intrinsics.checkNotNull(dismissListener2);
            dismissListener2.onDismiss();
        }
        super.dismiss();
    }

    /**
     * Empties the view cache so lookups after the view is rebuilt search the new hierarchy.
     */
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * The cache is cleared after the base teardown because the cached views belong to the
     * hierarchy being destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    // Looks up a view of the dialog by id and caches it.
    @Nullable
    public View _$_findCachedViewById(int viewId) {
        // Misses are not cached, and the lookup returns null while getView() is null, so a later
        // call can still find the view once the hierarchy exists.
        Map<Integer, View> findViewCache = this._$_findViewCache;
        View view = findViewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    findViewCache.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Called on every pass through dismiss(), both for cancel and for a successful save.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Receives the dialog's own ScheduleTimeBean, the same object the pickers keep writing to, and
     * only after onConfirmClick has checked that the end is later than the start.
     */
    public interface ScheduleSaveListener {
        void onScheduleSaved(@NotNull ScheduleTimeBean scheduleTimeBean);
    }
}

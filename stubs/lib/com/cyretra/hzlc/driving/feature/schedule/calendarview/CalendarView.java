// Stand-in for the calendar view of the calendar view library the schedule tab uses (not served):
// a small replacement written from its callers, called members only.
package com.cyretra.hzlc.driving.feature.schedule.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.databinding.CvLayoutCalendarViewBinding;
import app.schedule.base.CalendarDay;

import com.cyretra.hzlc.driving.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month grid (or, collapsed, the week of the selected day) with one selected day, scheme marks
 * and an optional start/end range. Months run 1..12, weeks start on Sunday.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, onSelectOutOfRange or
         * onCalendarSelectOutOfRange because it keeps no minimum or maximum date, unlike the
         * library's CalendarView, which reports taps outside its date range through these
         * callbacks.
         */
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onSelectOutOfRange(CalendarDay calendar, boolean isOutOfMinRange);

        void onCalendarSelectOutOfRange(CalendarDay calendar);

        void onCalendarRangeSelect(CalendarDay calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private final CvLayoutCalendarViewBinding binding;
    private final String weekViewClass;
    private final Map<String, CalendarDay> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private CalendarDay selected;
    private CalendarDay rangeStart;
    private CalendarDay rangeEnd;
    private boolean startRange = true;
    private boolean monthMode = true;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        weekViewClass = a.getString(R.styleable.CalendarView_week_view);
        a.recycle();
        binding = CvLayoutCalendarViewBinding.inflate(LayoutInflater.from(context), this);
        selected = day(getCurYear(), getCurMonth(), getCurDay());
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        refresh();
    }

    WeekView newWeekView() {
        if (!TextUtils.isEmpty(weekViewClass)) {
            try {
                return (WeekView) Class.forName(weekViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalStateException("week_view " + weekViewClass, e);
            }
        }
        return new WeekView.Default(getContext());
    }

    private CalendarDay day(int year, int month, int dayOfMonth) {
        CalendarDay d = new CalendarDay();
        d.setYear(year);
        d.setMonth(month);
        d.setDay(dayOfMonth);
        d.setCurrentDay(d.isToday());
        d.setCurrentMonth(year == shownYear && month == shownMonth);
        CalendarDay mark = schemes.get(d.toString());
        if (mark != null) d.mergeScheme(mark, "");
        return d;
    }

    private CalendarDay dayOf(Calendar c) {
        return day(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** 42 days from the Sunday on or before the 1st of the shown month. */
    private List<CalendarDay> monthGrid() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarDay> grid = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            grid.add(dayOf(c));
            c.add(Calendar.DATE, 1);
        }
        return grid;
    }

    private List<CalendarDay> selectedWeek() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarDay> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(dayOf(c));
            c.add(Calendar.DATE, 1);
        }
        return week;
    }

    private void refresh() {
        binding.vpMonth.show(this, monthGrid());
        binding.vpWeek.show(this, selectedWeek());
        binding.vpMonth.setVisibility(monthMode ? VISIBLE : GONE);
        binding.vpWeek.setVisibility(monthMode ? GONE : VISIBLE);
    }

    boolean isSelected(CalendarDay d) {
        // Range marking here depends only on a range listener being set, unlike the library's
        // CalendarView, where range selection depends on the select mode chosen with
        // setSelectRangeMode.
        if (rangeListener != null && rangeStart != null) {
            if (d.equals(rangeStart)) return true;
            return rangeEnd != null && d.differ(rangeStart) >= 0 && d.differ(rangeEnd) <= 0;
        }
        if (rangeListener != null && rangeEnd != null) return d.equals(rangeEnd);
        return d.equals(selected);
    }

    /** A tap on a day of a week row. */
    void onDayClicked(CalendarDay clicked) {
        CalendarDay d = day(clicked.getYear(), clicked.getMonth(), clicked.getDay());
        selected = d;
        moveTo(d.getYear(), d.getMonth());
        if (rangeListener != null) {
            if (startRange || (rangeStart != null && d.differ(rangeStart) < 0)) {
                rangeStart = d;
                rangeEnd = null;
                refresh();
                rangeListener.onCalendarRangeSelect(d, false);
            } else {
                rangeEnd = d;
                refresh();
                rangeListener.onCalendarRangeSelect(d, true);
            }
            return;
        }
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(getSelectedCalendar(), true);
    }

    private void moveTo(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        if (changed) {
            selected = day(selected.getYear(), selected.getMonth(), selected.getDay());
            if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        }
    }

    public void scrollToCalendar(int year, int month, int dayOfMonth) {
        selected = day(year, month, dayOfMonth);
        moveTo(year, month);
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(getSelectedCalendar(), false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /**
     * The smoothScroll flag is ignored and the view jumps at once, unlike the library, which
     * animates the paging when it is true.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        scrollToCurrent();
    }

    /** The month before (in month mode) or the week before; the 1st is selected, or today in this month. */
    public void scrollToPre(boolean smoothScroll) {
        step(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        step(1);
    }

    private void step(int direction) {
        Calendar c = Calendar.getInstance();
        c.clear();
        if (monthMode) {
            c.set(shownYear, shownMonth - 1, 1);
            c.add(Calendar.MONTH, direction);
            if (c.get(Calendar.YEAR) == getCurYear() && c.get(Calendar.MONTH) + 1 == getCurMonth()) {
                c.set(Calendar.DAY_OF_MONTH, getCurDay());
            }
        } else {
            c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
            c.add(Calendar.DATE, 7 * direction);
        }
        scrollToCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getCurMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDay getSelectedCalendar() {
        return day(selected.getYear(), selected.getMonth(), selected.getDay());
    }

    /** The days 1..n of the shown month. */
    public List<CalendarDay> getCurrentMonthCalendars() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int n = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<CalendarDay> days = new ArrayList<>();
        for (int i = 1; i <= n; i++) days.add(day(shownYear, shownMonth, i));
        return days;
    }

    /** Marks the days whose toString() is a key of the map. */
    public void setSchemeDate(Map<String, CalendarDay> map) {
        schemes.clear();
        if (map != null) {
            for (Map.Entry<String, CalendarDay> e : map.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) schemes.put(e.getKey(), e.getValue());
            }
        }
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    /** True: the next tap picks the range start; false: it picks the end. */
    public void setStartRange(boolean startRange) {
        this.startRange = startRange;
    }

    public void setSelectStartCalendar(CalendarDay day) {
        rangeStart = day;
        refresh();
    }

    public void setSelectEndCalendar(CalendarDay day) {
        rangeEnd = day;
        refresh();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /** Called by CalendarLayout: true shows the month grid, false the selected week. */
    void showMonth(boolean month) {
        monthMode = month;
        refresh();
        if (viewChangeListener != null) viewChangeListener.onViewChange(month);
    }

    boolean isMonthMode() {
        return monthMode;
    }

}

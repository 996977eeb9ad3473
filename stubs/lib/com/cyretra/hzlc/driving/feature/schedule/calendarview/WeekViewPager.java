// Stand-in for the week pager of the calendar view library the schedule tab uses (not served):
// a small replacement written from its callers, called members only.
package com.cyretra.hzlc.driving.feature.schedule.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.schedule.base.CalendarDay;

import java.util.List;

/** The collapsed calendar: the one week row that holds the selected day. */
public class WeekViewPager extends FrameLayout {
    /**
     * One fixed row with no swiping, unlike the library's ViewPager of weeks.
     */
    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(CalendarView delegate, List<CalendarDay> week) {
        if (getChildCount() == 0) addView(delegate.newWeekView());
        ((WeekView) getChildAt(0)).setup(delegate, week);
    }
}

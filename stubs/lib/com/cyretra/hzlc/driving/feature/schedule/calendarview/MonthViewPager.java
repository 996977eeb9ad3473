// Stand-in for the month pager of the calendar view library the schedule tab uses (not served):
// a small replacement written from its callers, called members only.
package com.cyretra.hzlc.driving.feature.schedule.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.schedule.base.CalendarDay;

import java.util.List;

/** The month grid: six week rows of the shown month. */
public class MonthViewPager extends LinearLayout {
    /**
     * One fixed six-row grid with no paging, unlike the library's MonthViewPager, a ViewPager that
     * swipes between months.
     */
    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    void show(CalendarView delegate, List<CalendarDay> grid) {
        if (getChildCount() == 0) {
            for (int i = 0; i < 6; i++) addView(delegate.newWeekView());
        }
        for (int row = 0; row < 6; row++) {
            ((WeekView) getChildAt(row)).setup(delegate, grid.subList(row * 7, row * 7 + 7));
        }
    }
}

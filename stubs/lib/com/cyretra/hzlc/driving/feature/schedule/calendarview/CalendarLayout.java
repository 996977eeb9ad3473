// Stand-in for the collapsing container of the calendar view library the schedule tab uses (not
// served): a small replacement written from its callers, called members only.
package com.cyretra.hzlc.driving.feature.schedule.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A vertical container whose CalendarView shows the month (expanded) or one week (shrunk). */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
        }
        return null;
    }

    /**
     * Switches to the week row at once, unlike the library's CalendarLayout, which animates the
     * collapse and the expansion.
     */
    public boolean shrink() {
        CalendarView view = calendarView();
        if (view == null || !view.isMonthMode()) return false;
        view.showMonth(false);
        return true;
    }

    public boolean expand() {
        CalendarView view = calendarView();
        if (view == null || view.isMonthMode()) return false;
        view.showMonth(true);
        return true;
    }
}

// Stand-in for the year pager of the calendar view library the schedule tab uses (not served).
// The tab never opens the year page, so it stays an empty hidden view.
package com.cyretra.hzlc.driving.feature.schedule.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YearViewPager extends FrameLayout {
    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Empty and always hidden here, unlike the library's paged year view.
        setVisibility(GONE);
    }
}

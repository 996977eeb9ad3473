// Stand-in for the week row view of the calendar view library the schedule tab uses (not served):
// a small replacement written from its callers, called members only.
package com.cyretra.hzlc.driving.feature.schedule.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.schedule.base.CalendarDay;

import java.util.ArrayList;
import java.util.List;

/** Draws one row of seven days and reports a tapped day to its CalendarView. */
public abstract class WeekView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * Colours and text sizes are fixed in this stub, unlike the library, which takes them from the
     * CalendarView's XML attributes.
     */
    protected Paint mCurMonthTextPaint = paint(0xff333333);
    protected Paint mOtherMonthTextPaint = paint(0xffe1e1e1);
    protected Paint mCurDayTextPaint = paint(0xff349eff);
    protected Paint mCurDaySubTextPaint = paint(0xff349eff);
    protected Paint mSubTextPaint = paint(0xffcccccc);
    protected Paint mSchemeTextPaint = paint(0xff333333);
    protected Paint mSchemeSubTextPaint = paint(0xffcfcfcf);
    protected Paint mOtherMonthSubTextPaint = paint(0xffe1e1e1);
    protected Paint mSelectTextPaint = paint(0xffffffff);
    protected Paint mSelectedSubTextPaint = paint(0xffffffff);
    protected Paint mSelectedBgPaint = paint(0xff349eff);

    CalendarView delegate;
    final List<CalendarDay> items = new ArrayList<>();

    public WeekView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextSize(16 * density);
        }
        for (Paint p : new Paint[]{mCurDaySubTextPaint, mSubTextPaint, mSchemeSubTextPaint, mOtherMonthSubTextPaint, mSelectedSubTextPaint}) {
            p.setTextSize(10 * density);
        }
        mSelectedBgPaint.setStyle(Paint.Style.FILL);
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    void setup(CalendarView delegate, List<CalendarDay> days) {
        this.delegate = delegate;
        items.clear();
        items.addAll(days);
        invalidate();
    }

    protected void onPrepare() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDay day, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, CalendarDay day, int x);

    protected abstract void onDrawText(Canvas canvas, CalendarDay day, int x, boolean hasScheme, boolean isSelected);

    protected boolean isSelected(CalendarDay day) {
        return delegate != null && delegate.isSelected(day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (52 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPrepare();
        for (int i = 0; i < items.size(); i++) {
            CalendarDay day = items.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = day.hasScheme();
            boolean selected = isSelected(day);
            if (selected) {
                // The result of onDrawSelected is ignored, and the scheme is always drawn on a
                // selected day, unlike the library's WeekView, which skips onDrawScheme on a
                // selected day when onDrawSelected returns false.
                onDrawSelected(canvas, day, x, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, selected);
        }
    }

    /** The day under x, or null. */
    CalendarDay dayAt(float x) {
        int w = getWidth() / 7;
        if (w <= 0 || items.isEmpty()) return null;
        int index = Math.min(6, Math.max(0, (int) (x / w)));
        return items.get(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CalendarDay day = dayAt(event.getX());
            if (day != null && delegate != null) {
                delegate.onDayClicked(day);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** A plain week row used when the layout names no week view class. */
    static final class Default extends WeekView {
        private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);

        Default(Context context) {
            super(context);
            bg.setColor(Color.RED);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, CalendarDay day, int x, boolean hasScheme) {
            canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedBgPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, CalendarDay day, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - 8, 4, bg);
        }

        @Override
        protected void onDrawText(Canvas canvas, CalendarDay day, int x, boolean hasScheme, boolean isSelected) {
            Paint p = isSelected ? mSelectTextPaint : day.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(day.getDay()), x + mItemWidth / 2f, mTextBaseLine, p);
        }
    }
}

/*
 * Draws the cells of one calendar week row on a canvas. The constructor builds the extra paints
 * and converts fixed dp sizes to pixels. onPrepare copies the inherited sub-text size into the two
 * label paints and derives baseSize from the cell size. Each drawing callback gets the cell's left
 * edge x and works within mItemWidth by mItemHeight from there. onDrawSelected and onDrawText both
 * fill selectedRect through setSelectedRect, so the today highlight and the selected background
 * share one rounded shape.
 */
package com.cyretra.hzlc.driving.feature.schedule.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import app.schedule.base.CalendarDay;
import app.util2.SpUtils;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.WeekView;

/**
 * 周视图自定义
 */
public class CustomWeekView extends WeekView {

    /**
     * 基础尺寸，取单元格宽高较小值的 5/11
     */
    public int baseSize;
    public Paint textPaint = new Paint();
    public Paint normalTextPaint = new Paint();
    public Paint schemePaint = new Paint();
    public Paint selectedPaint = new Paint();
    public Paint accentTextPaint = new Paint();
    public Paint selectedTextPaint = new Paint();

    /** 存一下矩形做复用，避免在 draw 里 new 对象 */
    public final RectF selectedRect = new RectF();

    /**
     * Pixel sizes are converted from dp once in the constructor, so they follow the density of the
     * constructing context.
     */
    public float topOffset, cornerRadius, dotRadius, labelBaseline;
    public int insetX, insetY, dotOffset;

    //样式初始化
    public CustomWeekView(Context context) {
        super(context);

        // dpToPx rounds to whole pixels: at density 2.0, 8dp gives 8 * 2 + 0.5 = 16.5, which
        // truncates to 16.
        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        normalTextPaint.setColor(0xff333333);
        normalTextPaint.setAntiAlias(true);
        normalTextPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setFakeBoldText(true);
        selectedTextPaint.setColor(0xffffffff);

        accentTextPaint.setAntiAlias(true);
        accentTextPaint.setTextAlign(Paint.Align.CENTER);
        accentTextPaint.setColor(context.getResources().getColor(R.color.colorAccent));

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0x33349EFF);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xffff0000);

        topOffset = dpToPx(getContext(), 7);

        cornerRadius = dpToPx(context, 8);
        insetX = dpToPx(context, 4);
        insetY = dpToPx(context, 3);

        dotOffset = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);

        Paint.FontMetrics fm = selectedTextPaint.getFontMetrics();
        float baseline = topOffset - fm.descent;
        // For example, with topOffset 14, descent 4, bottom minus top 24 and 1dp equal to 2px, the
        // baseline is 14 - 4 + 12 + 2 = 24.
        labelBaseline = baseline + (fm.bottom - fm.top) / 2f
                + dpToPx(getContext(), 1);
    }

    private void setSelectedRect(int x) {
        // Insets the cell on every side. With x 100, a 60 by 50 cell, insetX 8 and insetY 6, the
        // rectangle is left 108, top 6, right 152, bottom 44. This needs mItemWidth and
        // mItemHeight to be set already.
        selectedRect.set(x + insetX, insetY, x + mItemWidth - insetX, mItemHeight - insetY);
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 同步文字大小并计算基础尺寸
     */
    @Override
    public void onPrepare() {
        normalTextPaint.setTextSize(mSubTextPaint.getTextSize());
        accentTextPaint.setTextSize(mSubTextPaint.getTextSize());

        // Integer division runs before the multiply, so a 50px minimum gives 50 / 11 = 4 and then
        // 20, not 22.
        baseSize = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * 绘制标记点
     *
     * @param canvas 画布
     * @param day    日历日历对象
     * @param x      日历Card x起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay day, int x) {
        schemePaint.setColor(isSelected(day) ? 0xffffffff : 0xff888888);
        // Centers the dot horizontally, 3 * dotOffset above the cell bottom: a 50px cell with
        // dotOffset 6 puts it at y 32.
        canvas.drawCircle(mItemWidth / 2 + x, mItemHeight - dotOffset * 3, dotRadius, schemePaint);
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas     画布
     * @param day        日历日历对象
     * @param x          日历Card x起点坐标
     * @param hasScheme 是否是标记的日期
     * @return 始终返回 true
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay day, int x,
                               boolean hasScheme) {
        setSelectedRect(x);
        canvas.drawRoundRect(selectedRect, cornerRadius, cornerRadius, this.mSelectedBgPaint);
        return true;
    }

    /**
     * 绘制日历text
     *
     * @param canvas     canvas 画布
     * @param day       日历日历对象
     * @param x          日历Card x起点坐标
     * @param hasScheme 是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, CalendarDay day, int x,
                             boolean hasScheme, boolean isSelected) {

        final int cx = x + mItemWidth / 2;
        // This negative shift raises the day number by a sixth of the cell height: a 60px cell
        // gives -10.
        final int top = -mItemHeight / 6;

        // 1) 当天且未选中时绘制圆角矩形底色
        if (day.isCurrentDay() && !isSelected) {
            // Today gets a tinted rounded background only when it is not selected, in the same
            // rectangle the selected background uses.
            setSelectedRect(x);
            canvas.drawRoundRect(selectedRect, cornerRadius, cornerRadius, selectedPaint);
        }

        // 2) 颜色策略
        if (day.isMarked() && day.isCurrentMonth()) {
            // 标记的本月日期：数字统一蓝色
            mCurMonthTextPaint.setColor(0xFF349EFF);
            // These paints belong to the base view and keep their color between cells, so both
            // branches set the same six. normalTextPaint is set only in the other branch, so here
            // it keeps the color it had last.
            mSubTextPaint.setColor(0XFFCCCCCC);
            mSchemeTextPaint.setColor(0xFF349EFF);
            mSchemeSubTextPaint.setColor(0XFFCFCFCF);
            this.mOtherMonthSubTextPaint.setColor(0xFF349EFF);
            mOtherMonthTextPaint.setColor(0XFF349EFF);

        } else {
            // 其他日期：夜间模式为白色，否则为深灰
            boolean night = Boolean.valueOf(SpUtils.getInstance()
                    .getBooleanOrDefault("isNight", false));

            // The night flag is read from preferences for every unmarked cell, so a change shows
            // on the next redraw.
            int normal = night ? 0xffFFFFFF : 0xff333333;

            normalTextPaint.setColor(normal);
            mCurMonthTextPaint.setColor(normal);
            mSchemeTextPaint.setColor(normal);

            mSubTextPaint.setColor(0XFFCCCCCC);
            mSchemeSubTextPaint.setColor(0XFFCFCFCF);

            mOtherMonthTextPaint.setColor(0XFFE1E1E1);
            this.mOtherMonthSubTextPaint.setColor(0XFFE1E1E1);
        }
        // 3) 文案
        String num = String.valueOf(day.getDay());

        // Selected beats scheme, and scheme beats the plain case. Every branch draws the number at
        // mTextBaseLine + top and the sub text at mTextBaseLine + mItemHeight / 10, which is 16px
        // lower in a 60px cell.
        if (isSelected) {
            // ---- 选中态 ----
            canvas.drawText(num, cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(day.getSubText(), cx, mTextBaseLine + mItemHeight / 10, mSelectedSubTextPaint);

        } else if (hasScheme) {
            // ---- 标记态 ----
            canvas.drawText(num, cx, mTextBaseLine + top, day.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            // A non-empty label picks normalTextPaint. Otherwise a non-empty mark or extra mark
            // picks accentTextPaint, and with all three empty the sub text uses
            // mSchemeSubTextPaint.
            canvas.drawText(day.getSubText(), cx, mTextBaseLine + mItemHeight / 10, TextUtils.isEmpty(day.getLabel()) ? (TextUtils.isEmpty(day.getMark()) && TextUtils.isEmpty(day.getExtraMark()) ? mSchemeSubTextPaint : accentTextPaint) : normalTextPaint);

        } else {
            // ---- 普通态 ----
            // 顶部：数字
            canvas.drawText(num, cx, mTextBaseLine + top,  day.isCurrentDay() ? mCurDayTextPaint : (day.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
            // 底部：文案
            canvas.drawText(day.getSubText(), cx, mTextBaseLine + mItemHeight / 10, day.isCurrentDay() ? mCurDaySubTextPaint : (TextUtils.isEmpty(day.getLabel()) ? (TextUtils.isEmpty(day.getExtraMark()) && TextUtils.isEmpty(day.getMark()) ? mSubTextPaint : accentTextPaint) : normalTextPaint));
        }
    }
}

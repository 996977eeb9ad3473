/*
 * Shows a vertical list of text rows in a scroll view three rows tall and treats the middle row as
 * the selection. Scrolling schedules settle, which snaps to the nearest row, works out the list
 * index and passes it to select. select checks the index is in range, repaints the row colours and
 * tells the listener. setSeletion works the other way, selecting first and then scrolling after
 * layout.
 */
package com.cyretra.hzlc.driving.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyretra.hzlc.driving.feature.scan.bean.TranslateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of three rows; the middle row is the selection. The list given to setItems carries its own blank first
 * and last entries, so row 0 of the list is never in the middle: the selected index is the top row plus one.
 * setSeletion takes the top row (the list index minus one).
 */
public class WheelView extends ScrollView {
    /**
     * OFFSET rows sit above and below the middle row, so ROWS is 3.
     */
    private static final int OFFSET = 1;
    private static final int ROWS = OFFSET * 2 + 1;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout column;
    private final int itemHeight;
    private final List<TranslateBean> items = new ArrayList<>();
    private int selectedIndex = OFFSET;
    private int selectedTextColor = Color.BLACK;
    private OnWheelViewListener listener;
    private final Runnable settle = this::settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each row is 40 dp, which is 80 px at density 2.
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setItems(List<TranslateBean> list) {
        items.clear();
        items.addAll(list);
        column.removeAllViews();
        for (TranslateBean item : items) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setText(item.getContent());
            column.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        paint();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        paint();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        listener = onWheelViewListener;
    }

    /**
     * The scroll is posted so it runs after the pending layout, when the rows have height to
     * scroll through. That scroll then makes settle select the same index again.
     */
    public void setSeletion(int position) {
        select(position + OFFSET);
        post(() -> scrollTo(0, position * itemHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly three rows, whatever the parent asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * ROWS, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll step cancels and reposts settle, so settle runs only once scrolling has
        // paused for 50 ms.
        removeCallbacks(settle);
        postDelayed(settle, 50);
    }

    private void settle() {
        // Example with 80 px rows: scrollY 130 gives 1.625, which rounds to 2, so the view snaps
        // to 160 and selects index 3.
        int row = Math.round(getScrollY() / (float) itemHeight);
        if (getScrollY() != row * itemHeight) {
            smoothScrollTo(0, row * itemHeight);
        }
        select(row + OFFSET);
    }

    private void select(int index) {
        // Valid indexes skip the blank entries at both ends. With five entries only 1 to 3 pass,
        // and anything else is ignored with no repaint and no callback.
        if (index < OFFSET || index >= items.size() - OFFSET) {
            return;
        }
        selectedIndex = index;
        paint();
        if (listener != null) {
            listener.onSelected(index, items.get(index).getContent());
        }
    }

    private void paint() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == selectedIndex ? selectedTextColor : Color.GRAY);
        }
    }
}

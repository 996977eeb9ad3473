// Stand-in for Android-PickerView's TimePickerView (not served): a small replacement written from
// its callers, called members only.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A dialog with cancel/confirm (tags "cancel"/"submit") above one wheel per enabled field
 * (year, month, day, hour, minute, second). Confirm reports the wheels' date and closes.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        dialog = new Dialog(context);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", 0xff999999);
        cancel.setTag("cancel");
        TextView submit = button(context, "确定", options.submitColor);
        submit.setTag("submit");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            WheelView wheel = new WheelView(context);
            wheel.setAdapter(new NumericWheelAdapter(RANGES[i][0], RANGES[i][1]));
            wheel.setCyclic(options.cyclic);
            wheel.setItemsVisibleCount(options.visibleCount);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.centerTextColor);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(field));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(row);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dialog.dismiss();
        });
        submit.setOnClickListener(v -> {
            readWheels();
            if (options.selectListener != null) options.selectListener.onTimeSelect(date.getTime(), v);
            dialog.dismiss();
        });
        setDate(Calendar.getInstance());
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void readWheels() {
        date.set(Calendar.DAY_OF_MONTH, 1);
        int day = 1;
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int value = (Integer) wheels[i].getAdapter().getItem(wheels[i].getCurrentItem());
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) day = value;
            else date.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
        }
        if (wheels[2] != null) date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void onWheelChanged(int field) {
        readWheels();
        if (wheels[2] != null && field != 2) {
            int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);
            int current = wheels[2].getCurrentItem();
            wheels[2].setAdapter(new NumericWheelAdapter(1, max));
            wheels[2].setCurrentItem(Math.min(current, max - 1));
        }
        if (options.changeListener != null) options.changeListener.onTimeSelectChanged(date.getTime());
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        if (wheels[2] != null) wheels[2].setAdapter(new NumericWheelAdapter(1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheels[i].setCurrentItem(value - (Integer) wheels[i].getAdapter().getItem(0));
        }
    }

    /**
     * Never null here, whereas Android-PickerView returns null unless the builder asked for dialog
     * mode.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

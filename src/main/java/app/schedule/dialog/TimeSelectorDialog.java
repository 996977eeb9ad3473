/*
 * Shows a dialog where the user either marks a schedule as all-day or picks an hour and a minute
 * on two scroll wheels, and hands the result to a TimeSelectListener when confirmed. The layout is
 * bound in initViews, which fills both wheels with the current time and wires the switch, cancel
 * and confirm clicks. The selected flag of the switch icon holds the state: selected means a
 * specific time and unselected means all-day. setSelectedTime writes into the same binding, so it
 * only works once the view has been bound.
 */
package app.schedule.dialog;


import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.databinding.DialogScheduleSelectorTimeBinding;
import app.dialog.BaseDialogFragment;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 时间选择器弹窗
 */
public final class TimeSelectorDialog extends BaseDialogFragment {
    /**
     * When 1, the header layout is hidden; any other value shows it.
     */
    private int mode;
    @Nullable
    private TimeSelectListener listener;
    
    private DialogScheduleSelectorTimeBinding binding;
    /**
     * Holds views found by findViewCached; cleared in onDestroyView so views from a destroyed
     * hierarchy are not handed back.
     */
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    public interface TimeSelectListener {
        void onTimeSelected(boolean isAllDay, @NotNull String hour, @NotNull String minute);
    }

    public TimeSelectorDialog(@NotNull Context mcontext, int mode) {
        super();
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        this.mode = mode;
    }

    /**
     * Needed for the framework to recreate the fragment; mode then stays 0 and the context is
     * filled in by onAttach.
     */
    public TimeSelectorDialog() {
    }

    @Override
    public void onAttach(@NotNull Context attachedContext) {
        super.onAttach(attachedContext);
        // Keeps a context already given to the constructor or setMcontext and only falls back to
        // the attached one when none is set.
        if (this.context == null) {
            this.context = attachedContext;
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override
    @Nullable
    public View findViewCached(int id) {
        // Only hits are cached; an id that is not found, or a call made before the view exists,
        // returns null and is looked up again next time.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
    

    @Override
    public int getLayoutId() {
        return R.layout.dialog_schedule_selector_time;
    }

    @Override
    public float getDefaultWidthRatio() {
        return 0.8f;
    }


    @NotNull
    private Context context;

    @NotNull
    public final Context getMcontext() {
        return this.context;
    }


    public final int getMode() {
        return this.mode;
    }


    @Override
    public void initViews(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Throws if the framework passes no view, since every later step reads the binding.
        Intrinsics.checkNotNull(view);
        binding = DialogScheduleSelectorTimeBinding.bind(view);
        initViews();
    }
    

    /**
     * 切换 全天/指定时间段 的开关状态和界面表现
     *
     * @param isAllDay 是否全天
     */
    private void updateSwitchState(boolean isAllDay) {
        // Each branch shows exactly one of the all-day text and the wheel layout.
        if (isAllDay) { // 全天
            binding.switchAllDayIcon.setImageResource(R.mipmap.iv_switch_yes);
            binding.allScheduleText.setVisibility(View.VISIBLE);
            binding.wheelViewLayout.setVisibility(View.GONE);
        } else { // 指定时间段
            binding.switchAllDayIcon.setImageResource(R.mipmap.iv_switch_no);
            binding.allScheduleText.setVisibility(View.GONE);
            binding.wheelViewLayout.setVisibility(View.VISIBLE);
        }
        // Stores the opposite of the shown state, so the next click passes the new flag back in
        // and the state flips; for example, an unselected icon gives updateSwitchState(false),
        // which shows the wheels and selects the icon.
        binding.switchAllDayIcon.setSelected(!isAllDay);
    }
    

    /**
     * 初始化界面
     */
    private void initViews() {
        if (mode == 1) { // 隐藏头部布局
            binding.topLayout.setVisibility(View.GONE);
        } else {
            binding.topLayout.setVisibility(View.VISIBLE);
        }

        // 设置小时滚轮
        binding.hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        // 设置当前小时值
        String hour = new SimpleDateFormat("HH").format(new Date());
        // The adapter starts at 0, so a wheel item index equals its value; at 14:05 the hour index
        // is 14 and "05" parses to minute index 5.
        binding.hourWheel.setCurrentItem(Integer.parseInt(hour));
        binding.hourWheel.setGravity(Gravity.CENTER);
        // Cyclic lets the wheel wrap from 23 back to 0, and the minute wheel from 59 back to 0.
        binding.hourWheel.setCyclic(true);

        // 设置分钟滚轮
        binding.minWheel.setAdapter(new NumericWheelAdapter(0, 59));
        // 设置当前分钟值
        String minute = new SimpleDateFormat("mm").format(new Date());
        binding.minWheel.setCurrentItem(Integer.parseInt(minute));
        binding.minWheel.setGravity(Gravity.CENTER);
        binding.minWheel.setCyclic(true);

        // Starts unselected, which reads as all-day on confirm even though the layout's own
        // visibility is left untouched until the first click.
        binding.switchAllDayIcon.setSelected(false);
        binding.switchAllDayIcon.setOnClickListener(view -> {
            updateSwitchState(binding.switchAllDayIcon.isSelected());
        });

        // 取消按钮
        binding.cancelText.setOnClickListener(view -> dismiss());
        // 确定按钮
        binding.confirmText.setOnClickListener(view -> {
            if (listener != null) {
                // Inverted because a selected icon means a specific time was chosen.
                boolean isAllDay = !binding.switchAllDayIcon.isSelected();
                // 当前选中的 小时 和 分钟 值
                String hourStr = binding.hourWheel.getCurrentItem() < 10 ?
                        "0" + binding.hourWheel.getCurrentItem() : String.valueOf(binding.hourWheel.getCurrentItem());
                // Pads to two digits: 7 gives "07", 23 stays "23".
                String minStr = binding.minWheel.getCurrentItem() < 10 ?
                        "0" + binding.minWheel.getCurrentItem() : String.valueOf(binding.minWheel.getCurrentItem());
                listener.onTimeSelected(isAllDay, hourStr, minStr);
            }

            // Dismisses whether or not a listener is set.
            dismiss();
        });
    }
    

    /**
     * 设置默认已选中的时间值
     *
     * @param isAllDay      是否全天
     * @param selectedHour  指定的小时值
     * @param selectedMin   指定的分钟值
     */
    public final void setSelectedTime(@Nullable Boolean isAllDay, @Nullable String selectedHour, @Nullable String selectedMin) {
        // Throws on a null flag instead of picking a default.
        Intrinsics.checkNotNull(isAllDay);
        updateSwitchState(isAllDay);
        if (selectedHour != null) {
            // A null value leaves the wheel on the current time; a non-numeric string throws
            // NumberFormatException, and the number is used as the wheel index.
            binding.hourWheel.setCurrentItem(Integer.parseInt(selectedHour));
        }
        if (selectedMin != null) {
            binding.minWheel.setCurrentItem(Integer.parseInt(selectedMin));
        }
    }

    public final void setMcontext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }


    public final void setListener(@NotNull TimeSelectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}

/*
 * Binds each child-task entry to a row showing its name and, in any mode other than 0, a
 * completion icon whose state also strikes through the name. Taps on the remove and complete icons
 * go through the library's child-click mechanism. setTaskComplete changes one entry's flag and
 * redraws only that row.
 */
package app.schedule.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import app.util2.SpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.bean.ChildTaskBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChildTaskAdapter extends BaseQuickAdapter<ChildTaskBean, BaseViewHolder> {

    @NotNull
    public Context context;
    public int mode;

    public ChildTaskAdapter(@NotNull Context mContext, int mode) {
        super(R.layout.item_child_task);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.mode = mode;
        // Registering both icon ids makes the base adapter send their taps, with the row position,
        // to the child-click listener.
        addChildClickViewIds(com.cyretra.hzlc.driving.R.id.schedule_iv_remove_task);
        addChildClickViewIds(com.cyretra.hzlc.driving.R.id.schedule_iv_task_complate);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ChildTaskBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(com.cyretra.hzlc.driving.R.id.schedule_tv_child_task, item.getTaskName());
        // Mode 0 removes the completion icon from the layout and skips the rest. Text colour,
        // divider colour and paint flags are set only in the other branch.
        if (this.mode == 0) {
            holder.setGone(com.cyretra.hzlc.driving.R.id.schedule_iv_task_complate, true);
        } else {
            holder.setVisible(com.cyretra.hzlc.driving.R.id.schedule_iv_task_complate, true);
            // Completed items get the grey checked icon and a struck-through name. setFlags
            // replaces the whole paint flag set, so both branches write it. Otherwise a recycled
            // row that last showed a completed item would keep its strike-through.
            if (item.isComplate()) {
                holder.setImageResource(com.cyretra.hzlc.driving.R.id.schedule_iv_task_complate, com.cyretra.hzlc.driving.R.mipmap.iv_check_yes_grey);
                ((TextView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_tv_child_task)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_tv_child_task)).getPaint().setAntiAlias(true);
            } else {
                ((TextView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_tv_child_task)).getPaint().setFlags(2);
                ((TextView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_tv_child_task)).getPaint().setAntiAlias(false);
                holder.setImageResource(com.cyretra.hzlc.driving.R.id.schedule_iv_task_complate, com.cyretra.hzlc.driving.R.mipmap.iv_check_no);
            }
            // The isNight preference, false when absent, picks white text for night and dark text
            // otherwise.
            if (!SpUtils.getInstance().getBooleanOrDefault("isNight", false)) {
                holder.setTextColor(com.cyretra.hzlc.driving.R.id.schedule_tv_child_task, this.context.getResources().getColor(com.cyretra.hzlc.driving.R.color.color_333333));
            } else {
                holder.setTextColor(com.cyretra.hzlc.driving.R.id.schedule_tv_child_task, this.context.getResources().getColor(com.cyretra.hzlc.driving.R.color.white));
            }
            // The divider colour is the same in both themes.
            holder.setBackgroundColor(com.cyretra.hzlc.driving.R.id.schedule_view_line, this.context.getResources().getColor(com.cyretra.hzlc.driving.R.color.color_f5f5f5));
        }
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setMode(int i) {
        this.mode = i;
    }

    /**
     * position indexes getData(), so it must be inside the list or List.get throws. Only that row
     * is rebound.
     */
    public final void setTaskComplete(int position, boolean isComplete) {
        ((ChildTaskBean) getData().get(position)).setComplate(isComplete);
        notifyItemChanged(position);
    }
}

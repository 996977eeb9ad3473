/*
 * Shows each EmergencyCallBean as a row of the item_jydh layout, putting its name and detail into
 * two text views, with no state or click handling.
 */
package driving.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.jkst.bean.EmergencyCallBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EmergencyCallAdapter extends BaseQuickAdapter<EmergencyCallBean, BaseViewHolder> {

    public EmergencyCallAdapter() {
        super(R.layout.item_jydh);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull EmergencyCallBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_detail, item.getDetail());
    }
}

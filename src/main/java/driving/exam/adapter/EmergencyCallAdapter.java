package driving.exam.adapter;

import b.f.a.c.a.f_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.jkst.bean.EmergencyCallBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Binds each EmergencyCallBean into an item_jydh row. Only the name and detail texts are set, and
 * no click handling is attached here.
 */
public final class EmergencyCallAdapter extends f_2<EmergencyCallBean, BaseViewHolder> {

    public EmergencyCallAdapter() {
        super(R.layout.item_jydh, null, 2, null);
    }

    @Override
    public void h0(@NotNull BaseViewHolder holder, @NotNull EmergencyCallBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_detail, item.getDetail());
    }
}

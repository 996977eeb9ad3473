/*
 * Renders a project row as two images and sets each ImageView's drawable level from the bean's
 * icon level and colour level. Level-aware drawables, such as level lists, choose what to draw
 * from that number.
 */
package app.schedule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProjectLabelAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {
    public ProjectLabelAdapter() {
        super(R.layout.item_new_project_label);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ProjectListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ImageView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_iv_project_label)).getDrawable().setLevel(item.getIconLevel());
        ((ImageView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_iv_project_bg)).getDrawable().setLevel(item.getIconColorLevel());
    }
}

/*
 * Renders one row per colour option. It tints a label image by setting its drawable level and
 * shows a selector mark only on the option flagged as selected.
 */
package app.schedule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectSelectorColorBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProjectColorAdapter extends BaseQuickAdapter<ProjectSelectorColorBean, BaseViewHolder> {
    public ProjectColorAdapter() {
        super(R.layout.item_new_project_bg);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ProjectSelectorColorBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ImageView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_iv_project_label)).getDrawable().setLevel(item.getIconColorLevel());
        // Both branches are needed because rows are recycled, so the mark must be hidden again
        // when a row is rebound to an unselected option. Using gone rather than invisible also
        // removes the mark from the layout.
        if (item.isSelector()) {
            holder.setVisible(com.cyretra.hzlc.driving.R.id.schedule_iv_selector, true);
        } else {
            holder.setGone(com.cyretra.hzlc.driving.R.id.schedule_iv_selector, true);
        }
    }
}

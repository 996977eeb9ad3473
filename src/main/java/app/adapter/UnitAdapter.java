/*
 * Shows each UnitBean as an item_unit row, copying the bean's name into tv_name and its unit into
 * tv_unit.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.convert.bean.UnitBean;

import org.jetbrains.annotations.NotNull;

public final class UnitAdapter extends BaseQuickAdapter<UnitBean, BaseViewHolder> {
    public UnitAdapter() {

        // Every row inflates this layout, and convert then only refills the text of recycled
        // holders.
        super(R.layout.item_unit);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull UnitBean entity) {
        helper.setText(R.id.tv_name, entity.getName());
        helper.setText(R.id.tv_unit, entity.getUnit());

    }
}

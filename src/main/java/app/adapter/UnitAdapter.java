package app.adapter;

import b.f.a.c.a.f_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.convert.bean.UnitBean;

import k.d.b.NotNull;

/**
 * Binds each UnitBean into an item_unit row.
 */
public final class UnitAdapter extends f_2<UnitBean, BaseViewHolder> {
    public UnitAdapter() {

        super(R.layout.item_unit, null, 2, null);
    }

    @Override
    public void h0(@NotNull BaseViewHolder helper, @NotNull UnitBean entity) {
        // Name goes into tv_name and the unit into tv_unit.
        helper.setText(R.id.tv_name, entity.getName());
        helper.setText(R.id.tv_unit, entity.getUnit());

    }
}

/*
 * Adapter for a list of card-type entries: convert writes each entry's type label, shows or
 * removes the selector highlight from its choose flag, and picks the card background image by
 * matching the type string against fixed labels. selectSingle keeps at most one entry chosen by
 * clearing every flag before setting the one at the given position, then redraws the whole list so
 * the old highlight goes away.
 */
package app.scan.translate;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.bean.CardTypeBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 证件类型适配器
 */
public final class CardTypeAdapter extends BaseQuickAdapter<CardTypeBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public CardTypeAdapter(@NotNull Context mcontext) {
        // Passing null for the data lets the base adapter start with no rows; entries are supplied
        // later through its data setters.
        super(R.layout.item_scan_card_type, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        // This is the same card background view that convert fills per type.
        addChildClickViewIds(R.id.scan_iv_card_bg);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CardTypeBean cardTypeBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(cardTypeBean, "item");
        baseViewHolder.setText(R.id.scan_tv_card_type,cardTypeBean.getType());
        // Unchosen rows use setGone, so the selector view also gives up its layout space instead
        // of only becoming invisible.
        if (cardTypeBean.isChoose()){
            baseViewHolder.setVisible(R.id.scan_iv_card_selector_bg,true);
        }else {
            baseViewHolder.setGone(R.id.scan_iv_card_selector_bg,true);
        }
        // A null type, or one matching no case, skips setImageResource, so the view keeps whatever
        // image it already held.
        String type = cardTypeBean.getType();
        if (type != null) {
            // The string switch matches with equals, so labels must match exactly: "户口本" and
            // "户口本(双拍)" are separate cases.
            switch (type) {
                case "行驶证":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_xingshi);
                    break;
                case "驾驶证":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_jiashi);
                    break;
                case "身份证":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_card_id);
                    break;
                case "户口本":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_hukou_main);
                    break;
                case "户口本(双拍)":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_hukou_double);
                    break;
                case "银行卡":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_card_bank);
                    break;
                case "护照":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap .ic_huzhao);
                    break;
                case "卡证":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_card_z);
                    break;
                case "卡证(双拍)":
                    baseViewHolder.setImageResource(R.id.scan_iv_card_bg, R.mipmap.ic_card_z_sh);
                    break;
            }
        }
    }



    public final void selectSingle(int position) {
        int tempPos;
        int i;
        List<CardTypeBean> list = getData();
            tempPos = list.size();
            i = 0;
        // Walks every index from 0 to size-1, clearing any flag that is set; an empty list skips
        // the loop.
        if (i < tempPos) {
            while (true) {
                int i2 = i + 1;
                if (list.get(i).isChoose()) {
                   list.get(i).setChoose(false);
                }
                if (i2 >= tempPos) {
                    break;
                }
                i = i2;
            }
        }

        // position must be in range, or get throws after the flags above are already cleared; for
        // example, with three entries selectSingle(2) leaves only entry 2 chosen.
        list.get(position).setChoose(true);
        // A full refresh is used because the index of the previously chosen row is not tracked.
        notifyDataSetChanged();
    }
}

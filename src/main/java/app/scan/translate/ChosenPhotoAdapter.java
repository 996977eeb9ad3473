/*
 * Adapter for album photos with multi-select: convert loads each entry's path with Glide and shows
 * a checked or unchecked checkbox icon from its choose flag. selectAll sets every flag to one
 * value and redraws everything, while toggleItem flips a single entry and redraws only its row.
 * Both change the beans in place, so the icons follow the flags on the next bind.
 */
package app.scan.translate;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.bean.ScanPhotoAlbumBean;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 选择相册的适配器
 */
public final class ChosenPhotoAdapter extends BaseQuickAdapter<ScanPhotoAlbumBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public ChosenPhotoAdapter(@NotNull Context mcontext) {
        // Starts with no rows; the base adapter receives its data later through its data setters.
        super(R.layout.item_scan_complate_chosse_photo, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        // This is the same state view whose checkbox icon convert picks.
        addChildClickViewIds(R.id.scan_iv_choose_state);
    }

    @Override
    public void convert( @NotNull BaseViewHolder baseViewHolder,  @NotNull ScanPhotoAlbumBean scanPhotoAlbumBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(scanPhotoAlbumBean, "item");
        ImageView view = (ImageView) baseViewHolder.getView(R.id.scan_iv_choose_pic);
        // Glide.with(context) ties the image request to that context's lifecycle.
        Glide.with(this.context).load(scanPhotoAlbumBean.getPath()).into(view);
        // The icon is set on every bind, so a recycled row shows the flag of the photo it now
        // holds, not the previous one.
        baseViewHolder.setImageResource(R.id.scan_iv_choose_state,scanPhotoAlbumBean.isChoose() ?  R.mipmap.icon_scan_checkbox_checked: R.mipmap.icon_scan_checkbox);

    }



    /**
     * 状态选择/不选中
     */
    public final void selectAll(boolean selected) {
        int tempPos;
        int i;
        // There is no single-select mode here. On an empty list only notifyDataSetChanged() runs.
        List<ScanPhotoAlbumBean> list = getData();
            tempPos = list.size();
            i = 0;
        // Sets each entry to selected, from index 0 to size-1.
        if (i < tempPos) {
            while (true) {
                int i2 = i + 1;
                list.get(i).setChoose(selected);
                if (i2 >= tempPos) {
                    break;
                }
                i = i2;
            }
        }
        // Every row is redrawn because any number of icons may have changed.
        notifyDataSetChanged();
    }

    /**
     * 点击item改变选择状态
     */
    public final void toggleItem(int position) {
        // Only the toggled position goes to notifyItemChanged(); position must be in range or get throws.
        getData().get(position).setChoose(!getData().get(position).isChoose());
        notifyItemChanged(position);
    }

}

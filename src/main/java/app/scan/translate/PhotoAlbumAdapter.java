/*
 * Adapter for album photos supporting both multi-select and single-select through a choose flag on
 * each bean. convert loads the photo with Glide and shows the chosen or unchosen state image.
 * selectAll and toggleSingle rewrite flags across the list and redraw every row, while toggleItem
 * flips one flag and redraws just that row.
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
public final class PhotoAlbumAdapter extends BaseQuickAdapter<ScanPhotoAlbumBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public PhotoAlbumAdapter(@NotNull Context mcontext) {
        super(R.layout.item_scan_photo_album, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        // Taps on the state image reach the host as child clicks rather than item clicks.
        addChildClickViewIds(R.id.scan_iv_choose_state);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ScanPhotoAlbumBean scanPhotoAlbumBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(scanPhotoAlbumBean, "item");
        ImageView view = (ImageView) baseViewHolder.getView(R.id.scan_iv_choose_pic);
        Glide.with(this.context).load(scanPhotoAlbumBean.getPath()).into(view);
        // The state image is set on every bind, so a recycled row shows the flag of the photo it
        // now holds.
        baseViewHolder.setImageResource(R.id.scan_iv_choose_state,scanPhotoAlbumBean.isChoose() ? R.mipmap.bg_scan_choose : R.mipmap.bg_scan_un_choose);
    }



    /**
     * 状态选择/不选中
     */
    public final void selectAll(boolean selected) {
        int tempPos;
        int i;
        // On an empty list no flag changes, but notifyDataSetChanged() still runs.
        List<ScanPhotoAlbumBean> list = getData();
            tempPos = list.size();
            i = 0;
        // Visits indices 0 to size-1 once each.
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
        notifyDataSetChanged();
    }

    /**
     * 点击item改变选择状态
     */
    public final void toggleItem(int position) {
        getData().get(position).setChoose(!getData().get(position).isChoose());
        // Only this position is passed to notifyItemChanged(), unlike selectAll, which calls
        // notifyDataSetChanged().
        notifyItemChanged(position);
    }

    /**
     * 单选
     */
    public final void toggleSingle(int position) {
        int tempPos;
        int i;
        List<ScanPhotoAlbumBean> list = getData();
            tempPos = list.size();
            i = 0;
        // Every flag is cleared first, including the one at position.
        if (i < tempPos) {
            while (true) {
               int i2 = i + 1;
               list.get(i).setChoose(false);
               if (i2 >= tempPos) {
                   break;
               }
               i = i2;
            }
        }

        // Because that flag was just cleared, the negation always sets it to true: if position 1
        // was chosen, the loop clears it and this line chooses it again, so exactly one entry ends
        // up chosen. position must be in range or get throws.
        list.get(position).setChoose(!list.get(position).isChoose());
        notifyDataSetChanged();
    }
}

/*
 * Shows album images as rows, each with a check icon, and keeps the selection flag on each
 * PhotoAlbumBean. Taps on the check icon go to the child-click listener. Callers then change the
 * flags through toggleChoose for multi-selection, selectOnly for single selection or selectAll to
 * set every entry.
 */
package app.schedule.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util2.AlbumImageKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.bean.PhotoAlbumBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public PhotoAlbumAdapter(@NotNull Context mcontext) {
        super(R.layout.dd_item_photo_album);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        addChildClickViewIds(com.cyretra.hzlc.driving.R.id.schedule_iv_choose_state);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PhotoAlbumBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        AlbumImageKt.loadAlbumPath((ImageView) holder.getView(com.cyretra.hzlc.driving.R.id.schedule_iv_choose_pic), item.getPath());
        // The icon reflects only the bean's flag, so a selection change shows only after the bean
        // is updated and the row is notified.
        holder.setImageResource(com.cyretra.hzlc.driving.R.id.schedule_iv_choose_state, item.isChoose() ? com.cyretra.hzlc.driving.R.mipmap.iv_check_yes : com.cyretra.hzlc.driving.R.mipmap.iv_check_no);
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void selectAll(boolean isChoose) {
        int i = 0;
        int size = getData().size();
        while (i < size) {
            ((PhotoAlbumBean) getData().get(i)).setChoose(isChoose);
            i++;
        }
        // This runs even on an empty list. The whole list is refreshed because every row may have
        // changed.
        notifyDataSetChanged();
    }

    public final void toggleChoose(int position) {
        ((PhotoAlbumBean) getData().get(position)).setChoose(!((PhotoAlbumBean) getData().get(position)).isChoose());
        notifyItemChanged(position);
    }

    /**
     * Every flag is cleared first, so the toggle below always leaves the target chosen. If item 2
     * was chosen, the loop makes it false and the toggle makes it true again. A full refresh
     * redraws the rows that were cleared.
     */
    public final void selectOnly(int position) {
        int i = 0;
        int size = getData().size();
        while (i < size) {
            ((PhotoAlbumBean) getData().get(i)).setChoose(false);
            i++;
        }
        ((PhotoAlbumBean) getData().get(position)).setChoose(!((PhotoAlbumBean) getData().get(position)).isChoose());
        notifyDataSetChanged();
    }
}

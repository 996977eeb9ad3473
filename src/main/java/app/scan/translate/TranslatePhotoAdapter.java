/*
 * Adapter for translation photos with the same choose-flag model as the album adapter: convert
 * loads each photo with Glide and shows the chosen or unchosen state image. selectAll and
 * toggleSingle rewrite flags across the list and redraw everything, and toggleItem flips one row.
 * The context used for Glide can be read or replaced through getHostContext and setHostContext,
 * and later binds use whichever context was set last.
 */
package app.scan.translate;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslatePhotoAlbumBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 选择相册的适配器
 */
public final class TranslatePhotoAdapter extends BaseQuickAdapter<TranslatePhotoAlbumBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public TranslatePhotoAdapter(@NotNull Context mcontext) {
        super(R.layout.item_translate_photo_album, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        // This is the same state view whose icon convert sets.
        addChildClickViewIds(R.id.translate_iv_choose_state);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull TranslatePhotoAlbumBean translatePhotoBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(translatePhotoBean, "item");

        ImageView view = (ImageView) baseViewHolder.getView(R.id.translate_iv_choose_pic);
        Glide.with(this.context).load(translatePhotoBean.getPath()).into(view);
        // The state image is set on every bind, so a recycled row shows the flag of the bean it
        // now holds.
        baseViewHolder.setImageResource(R.id.translate_iv_choose_state,translatePhotoBean.isChoose() ? R.mipmap.bg_scan_choose : R.mipmap.bg_scan_un_choose);
    }
    @NotNull
    public final Context getHostContext() {
        return this.context;
    }

    /**
     * Rejects a null context through the Intrinsics check; rows already drawn keep their images,
     * and only later convert calls use the new context.
     */
    public final void setHostContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * 状态选择/不选中
     */
    public final void selectAll(boolean selected) {
        int tempPos;
        int i;
        // On an empty list no flag changes, but notifyDataSetChanged() still runs.
        List<TranslatePhotoAlbumBean> list = getData();
            tempPos = list.size();
            i = 0;
        // Sets each entry's flag to selected, from index 0 to size-1.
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
        // Only this position is passed to notifyItemChanged(), unlike selectAll, which calls notifyDataSetChanged().
        notifyItemChanged(position);
    }

    /**
     * 单选
     */
    public final void toggleSingle(int position) {
        int tempPos;
        int i;
        List<TranslatePhotoAlbumBean> list = getData();
            tempPos = list.size();
            i = 0;
        if (i < tempPos) {
            while (true) {
                int i2 = i + 1;
                // Clears every flag, including the one at position.
                list.get(i).setChoose(false);
                if (i2 >= tempPos) {
                    break;
                }
                i = i2;
            }
        }

        // The target flag was just cleared, so the negation always chooses it: tapping an already
        // chosen photo keeps it chosen, and exactly one entry is chosen afterwards. An
        // out-of-range position throws after all flags are cleared.
        list.get(position).setChoose(!list.get(position).isChoose());
        notifyDataSetChanged();
    }
}

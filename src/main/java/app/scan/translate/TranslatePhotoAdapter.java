package app.scan.translate;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslatePhotoAlbumBean;

import b.e.a.b_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 选择相册的适配器
 */
public final class TranslatePhotoAdapter extends b.f.a.c.a.f_2<TranslatePhotoAlbumBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public TranslatePhotoAdapter(@NotNull Context mcontext) {
        super(R.layout.item_translate_photo_album, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        // This is the same state view whose icon h0 sets.
        S(R.id.translate_iv_choose_state);
    }

    @Override
    public void h0(@NotNull BaseViewHolder baseViewHolder, @NotNull TranslatePhotoAlbumBean translatePhotoBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(translatePhotoBean, "item");

        ImageView view = (ImageView) baseViewHolder.getView(R.id.translate_iv_choose_pic);
        b_2.with(this.context).s(translatePhotoBean.getPath()).x2(view);
        // The icon is set for both outcomes, so a reused holder shows this item's state.
        baseViewHolder.setImageResource(R.id.translate_iv_choose_state,translatePhotoBean.isChoose() ? R.mipmap.bg_scan_choose : R.mipmap.bg_scan_un_choose);
    }
    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * 状态选择/不选中
     */
    public final void selectAll(boolean selected) {
        int tempPos;
        int i;
        // On an empty list no flag changes, but u() still runs.
        List<TranslatePhotoAlbumBean> list = r0();
            tempPos = list.size();
            i = 0;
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
        u();
    }

    /**
     * 点击item改变选择状态
     */
    public final void toggleItem(int position) {
        r0().get(position).setChoose(!r0().get(position).isChoose());
        // Only this position is passed to v(), unlike selectAll, which calls u().
        v(position);
    }

    /**
     * 单选
     */
    public final void toggleSingle(int position) {
        int tempPos;
        int i;
        // position must be within the list, or the final get throws.
        List<TranslatePhotoAlbumBean> list = r0();
            tempPos = list.size();
            i = 0;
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

        // Every flag was just cleared, so this always sets the item chosen; tapping a chosen item
        // keeps it chosen.
        list.get(position).setChoose(!list.get(position).isChoose());
        u();
    }
}

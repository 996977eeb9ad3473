package app.scan.translate;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.bean.ScanPhotoAlbumBean;

import b.e.a.b_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 选择相册的适配器
 */
public final class ChosenPhotoAdapter extends b.f.a.c.a.f_2<ScanPhotoAlbumBean, BaseViewHolder> {

    @NotNull
    public Context context;

    public ChosenPhotoAdapter(@NotNull Context mcontext) {
        super(R.layout.item_scan_complate_chosse_photo, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        // This is the same state view whose checkbox icon h0 picks.
        S(R.id.scan_iv_choose_state);
    }

    @Override
    public void h0( @NotNull BaseViewHolder baseViewHolder,  @NotNull ScanPhotoAlbumBean scanPhotoAlbumBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(scanPhotoAlbumBean, "item");
        ImageView view = (ImageView) baseViewHolder.getView(R.id.scan_iv_choose_pic);
        b_2.with(this.context).s(scanPhotoAlbumBean.getPath()).x2(view);
        // The icon is set for both outcomes, so a reused holder shows this item's state.
        baseViewHolder.setImageResource(R.id.scan_iv_choose_state,scanPhotoAlbumBean.isChoose() ?  R.mipmap.icon_scan_checkbox_checked: R.mipmap.icon_scan_checkbox);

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
        // There is no single-select mode here. On an empty list only u() runs.
        List<ScanPhotoAlbumBean> list = r0();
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
        // Only the toggled position goes to v(); position must be in range or get throws.
        r0().get(position).setChoose(!r0().get(position).isChoose());
        v(position);
    }

}

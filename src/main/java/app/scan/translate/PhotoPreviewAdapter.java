package app.scan.translate;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;

import b.e.a.b_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 照片预览适配器
 */
public final class PhotoPreviewAdapter extends b.f.a.c.a.f_2<String, BaseViewHolder> {

    @NotNull
    public Context context;

    public PhotoPreviewAdapter(@NotNull Context mcontext) {
        super(R.layout.item_scan_photo_preview, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
    }

    @Override
    public void h0(@NotNull BaseViewHolder holder, @NotNull String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each item is a path string passed unchanged to s() for R.id.ivPhoto; rows keep no
        // selection state.
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.ivPhoto);
        b_2.with(this.context).s(item).x2(imageView);
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        // Throws at once on null, which keeps null out of the field through this setter.
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }


}

/*
 * Adapter that shows a list of page image paths, each loaded by Glide into the row's photo view;
 * setPaths replaces the whole list at once.
 */
package app.scan.translate;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 照片预览适配器
 */
public final class PhotoPreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @NotNull
    public Context context;

    public PhotoPreviewAdapter(@NotNull Context mcontext) {
        // Starts with no rows until setPaths or another data setter supplies them.
        super(R.layout.item_scan_photo_preview, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each item is a path string passed unchanged to Glide's load() for R.id.ivPhoto; rows keep no
        // selection state.
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.ivPhoto);
        Glide.with(this.context).load(item).into(imageView);
    }





    /** Shows these pages. */
    public final void setPaths(java.util.List<String> paths) {
        // setNewInstance makes the given list the adapter's data and refreshes all rows,
        // discarding the previous paths.
        setNewInstance(paths);
    }
}

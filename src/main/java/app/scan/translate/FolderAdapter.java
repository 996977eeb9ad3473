package app.scan.translate;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;

import app.data.file.FileEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 文件夹适配器
 */
public final class FolderAdapter extends b.f.a.c.a.f_2<FileEntity, BaseViewHolder> {

    @NotNull
    public Context context;

    public FolderAdapter(@NotNull Context mcontext) {
        super(R.layout.item_scan_folder, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
    }

    @Override
   public void h0(@NotNull BaseViewHolder baseViewHolder, @NotNull FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileEntity, "item");
        // Only the entry's title is bound, and rows keep no selection state, unlike the photo
        // adapters.
        baseViewHolder.setText(R.id.scan_tv_folder_name,fileEntity.getTitle());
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

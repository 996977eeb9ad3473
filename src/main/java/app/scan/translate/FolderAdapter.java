/*
 * Adapter that lists FileEntity items as one text row each, showing only the entity's title in the
 * folder name view; it keeps no selection state and registers no child click views.
 */
package app.scan.translate;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;

import app.data.file.FileEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 文件夹适配器
 */
public final class FolderAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {

    @NotNull
    public Context context;

    public FolderAdapter(@NotNull Context mcontext) {
        // Starts with no rows; entries arrive later through the base adapter's data setters.
        super(R.layout.item_scan_folder, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
    }

    @Override
   public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileEntity, "item");
        baseViewHolder.setText(R.id.scan_tv_folder_name,fileEntity.getTitle());
    }


}

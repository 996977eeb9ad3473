/*
 * Adapter for media files with single selection tracked by file id in selectedId rather than by
 * flags on the items. convert loads each file's path with Glide, marks the check view selected
 * when its id equals selectedId, and attaches a click listener that goes through onClickItem to
 * toggleSelection. toggleSelection updates selectedId and refreshes only the affected rows, and
 * getSelectedItem maps the stored id back to the matching file in the current data.
 */
package app.scan.translate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;

import app.media.scan.MediaScanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;

public final class MediaAdapter extends BaseQuickAdapter<MediaScanner.MediaFile, BaseViewHolder> {

    @NotNull
    public Context context;
    /**
     * Null means nothing is chosen; holding an id instead of a position means the choice follows
     * the file if the list is reordered.
     */
    @Nullable
    public Long selectedId;

    public MediaAdapter(@NotNull Context mcontext) {
        super(R.layout.item_scan_media, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MediaScanner.MediaFile item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Glide.with(this.context).load(item.getPath()).into((ImageView) holder.getView(R.id.scan_ivPhoto));

        ImageView ivCheck = (ImageView) holder.getView(R.id.scan_ivCheck);
        long id = item.getId();
        Long l = this.selectedId;
        int i = 0;
        // Unboxes only after the null check, so an empty selection does not throw here.
        if (l != null && id == l.longValue()) {
            i = 1;
        }
        ivCheck.setSelected(i != 0);
        // A new listener is set on every bind, replacing the one a recycled view had, so it acts
        // on the item now shown.
        ivCheck.setOnClickListener(view -> {
            onClickItem(this,item,view);
        });
    }
    //点击勾选框
    public static final void onClickItem(MediaAdapter this$0,MediaScanner.MediaFile item,View it){
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        Intrinsics.checkNotNullParameter(item,"$item");
        this$0.toggleSelection(item);
    }

    private final void toggleSelection(MediaScanner.MediaFile item) {
        // The old id is kept before selectedId changes, since it is needed to find the row whose
        // checkmark must be cleared.
        final Long PreSelectedId = this.selectedId;
        long id = item.getId();
        Long l = this.selectedId;
        // Example: with selectedId 42, tapping file 42 clears the selection, while tapping file 7
        // switches it to 7.
        boolean isDeselect = l != null && id == l.longValue();
        if (isDeselect) {
            this.selectedId = null;
            int notifyPosition = -1;
            int i = 0;
            for (MediaScanner.MediaFile mediaFile : getData()) {
                long mediaFileId = mediaFile.getId();
                // Searches by the old identifier; if no row matches, -1 is passed to notifyItemChanged().
                if ((PreSelectedId != null && mediaFileId == PreSelectedId.longValue())) {
                    notifyPosition = i;
                    break;
                }
                i++;
            }
            notifyItemChanged(notifyPosition);
            return;
        }
        this.selectedId = item.getId();
        // Switching files passes both the old row and the new one to notifyItemChanged(), so both checkmarks
        // update.
        if (PreSelectedId != null) {
            int PreSelectPosition = -1;
            int PreSelectPositionId = 0;
            for (MediaScanner.MediaFile mediaItem : getData()) {
                if (mediaItem.getId() == PreSelectedId.longValue()) {
                    PreSelectPosition = PreSelectPositionId;
                    break;
                }
                PreSelectPositionId++;
            }
            notifyItemChanged(PreSelectPosition);
        }
        // indexOf finds the tapped row through the list's equals comparison; if it is not found,
        // -1 is passed.
        notifyItemChanged((getData().indexOf(item)));
    }



    @Nullable
    public final MediaScanner.MediaFile getSelectedItem() {
        MediaScanner.MediaFile file;
        Long selected = this.selectedId;
        if (selected == null) {
            return null;
        }
        long selectedId = selected.longValue();
        //先找到被点选的图片
        Iterator<MediaScanner.MediaFile> iterator = getData().iterator();
        // Stops at the first file whose id matches; if the iterator runs out, file is reset to
        // null so the last element visited is not returned.
        do {
            if (!iterator.hasNext()) {
                file = null;
                break;
            }
            file = iterator.next();
        } while (file.getId() != selectedId);
        return file;
    }
}

package app.scan.translate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;

import app.media.scan.MediaScanner;

import b.e.a.b_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;

public final class MediaAdapter extends b.f.a.c.a.f_2<MediaScanner.MediaFile, BaseViewHolder> {

    @NotNull
    public Context context;
    /**
     * Identifier of the one selected file, or null when none. Selection follows the identifier,
     * not the row position.
     */
    @Nullable
    public Long selectedId;

    public MediaAdapter(@NotNull Context mcontext) {
        super(R.layout.item_scan_media, null);
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
    }

    @Override
    public void h0(@NotNull BaseViewHolder holder, @NotNull MediaScanner.MediaFile item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        b_2.with(this.context).s(item.getPath()).x2((ImageView) holder.getView(R.id.scan_ivPhoto));

        ImageView ivCheck = (ImageView) holder.getView(R.id.scan_ivCheck);
        long id = item.getIdentifier();
        Long l = this.selectedId;
        int i = 0;
        // Matched by identifier, so the check stays with the same file when its row moves.
        if (l != null && id == l.longValue()) {
            i = 1;
        }
        ivCheck.setSelected(i != 0);
        // Set on every bind, so a reused holder's listener acts on its current item.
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
        // Kept before selectedId changes, so the old row can still be found and redrawn.
        final Long PreSelectedId = this.selectedId;
        long id = item.getIdentifier();
        Long l = this.selectedId;
        boolean isDeselect = l != null && id == l.longValue();
        // Tapping the file that is already selected clears the selection.
        if (isDeselect) {
            this.selectedId = null;
            int notifyPosition = -1;
            int i = 0;
            for (MediaScanner.MediaFile mediaFile : r0()) {
                long mediaFileId = mediaFile.getIdentifier();
                // Searches by the old identifier; if no row matches, -1 is passed to v().
                if ((PreSelectedId != null && mediaFileId == PreSelectedId.longValue())) {
                    notifyPosition = i;
                    break;
                }
                i++;
            }
            v(notifyPosition);
            return;
        }
        this.selectedId = item.getIdentifier();
        // Switching files passes both the old row and the new one to v(), so both checkmarks
        // update.
        if (PreSelectedId != null) {
            int PreSelectPosition = -1;
            int PreSelectPositionId = 0;
            for (MediaScanner.MediaFile mediaItem : r0()) {
                if (mediaItem.getIdentifier() == PreSelectedId.longValue()) {
                    PreSelectPosition = PreSelectPositionId;
                    break;
                }
                PreSelectPositionId++;
            }
            v(PreSelectPosition);
        }
        v((r0().indexOf(item)));
    }


    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Nullable
    public final MediaScanner.MediaFile getSelectedItem() {
        Object obj;
        // Returns null when nothing is selected or when no listed file has the selected
        // identifier; otherwise it returns the first match.
        Long l = this.selectedId;
        if (l == null) {
            return null;
        }
        long selectedId = l.longValue();
        //先找到被点选的图片
        Iterator<MediaScanner.MediaFile> value = r0().iterator();
        do {
            if (!value.hasNext()) {
                obj = null;
                break;
            }
            obj = value.next();
        } while ((((MediaScanner.MediaFile) obj).getIdentifier() != selectedId));
        return (MediaScanner.MediaFile) obj;
    }
}

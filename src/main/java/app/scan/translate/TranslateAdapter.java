/*
 * Shows language entries with a group header above each new group. The leading hot entries share
 * one "常" header, and the rest are grouped by the initial PinyinUtil.getInitial returns for their
 * content. It expects the data to begin with the hot entries and then keep equal initials
 * adjacent. letterIndex maps each header to its group's first position for jumping, and rows whose
 * content matches selectedText are drawn in the accent colour.
 */
package app.scan.translate;

import android.text.TextUtils;
import android.view.View;

import app.media.scan.PinyinUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslateBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

public final class TranslateAdapter extends BaseQuickAdapter<TranslateBean, BaseViewHolder> {
    @NotNull public final HashMap<String, Integer> letterIndex;
    @NotNull public List<TranslateBean> hotList;
    @NotNull public String selectedText;

    public TranslateAdapter(@NotNull final List<TranslateBean> hot) {

        // Starts with no items, and the hot list is kept only for comparing positions and content;
        // it is not added to the adapter's data here.
        super(R.layout.item_translate_language, null);

        this.hotList = hot;
        this.letterIndex=new HashMap<>();
        this.selectedText = "";

    }

    /** 更新字母索引 **/
    public final void updateLetterIndex() {
        // Must be rerun after the data changes, since nothing else refreshes the map. Example:
        // four items whose initials are Y, R, A, D, with the first two hot, give 常→0, Y→0, R→1,
        // A→2, D→3. A fifth item with initial Y would then move Y to 4, because a later run of an
        // initial overwrites the earlier position.
        this.letterIndex.clear();

        if (this.getData().size() > 0 && this.hotList.contains(this.getData().get(0))) {
            this.letterIndex.put("常", 0);
        }

        int index = 0;
        for (int size = this.getData().size(); index < size; ++index) {
            String topShort = "";
            if (index >= 1) {
                topShort = PinyinUtil.INSTANCE.getInitial(((TranslateBean) this.getData().get(index - 1)).getContent());
            }
            TranslateBean item = this.getData().get(index);
            String shortCut = PinyinUtil.INSTANCE.getInitial((item).getContent());
            if (!TextUtils.equals(shortCut, topShort)) {
                this.letterIndex.put(shortCut, index);
            }
        }
    }

    /** 根据字母索引位置查找位置 **/
    public final int getPositionForLetter( @Nullable String shortCut) {
        // A null or unknown letter finds no entry and yields -1, which callers must treat as no
        // position.
        Integer position = this.letterIndex.get(shortCut);
        if (position != null) {
            return position;
        } else {
            return -1;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull TranslateBean item) {
        // The layout position indexes getData() directly and is compared with hotList.size(),
        // which is why the hot entries must occupy the first positions.
        int position = holder.getLayoutPosition();
        // the hot entries come first and share a single "常" header
        if (position < this.hotList.size()) {
            if (position == 0) {
                (holder.getView(R.id.translate_tv_letter)).setVisibility(View.VISIBLE);
                holder.setText(R.id.translate_tv_letter, "常");
            } else {
                (holder.getView(R.id.translate_tv_letter)).setVisibility(View.GONE);
            }
        } else if (position == this.hotList.size()) {
            (holder.getView(R.id.translate_tv_letter)).setVisibility(View.VISIBLE);
            // The first entry after the hot block always shows its initial, even when it matches
            // the last hot entry's initial.
            holder.setText(R.id.translate_tv_letter, PinyinUtil.INSTANCE.getInitial((this.getData().get(position)).getContent()));
        } else {
            String topShort = PinyinUtil.INSTANCE.getInitial((this.getData().get(position - 1)).getContent());
            String spellShort = PinyinUtil.INSTANCE.getInitial((this.getData().get(position)).getContent());
            if (TextUtils.equals(spellShort, topShort)) {
                (holder.getView(R.id.translate_tv_letter)).setVisibility(View.GONE);
            } else {
                (holder.getView(R.id.translate_tv_letter)).setVisibility(View.VISIBLE);
                holder.setText(R.id.translate_tv_letter, spellShort);
            }
        }

        holder.setText(R.id.translate_tv_txt, item.getContent());

        // setSelectedText only stores the value, so the adapter must be refreshed for a new
        // highlight to show.
        holder.setTextColor(R.id.translate_tv_txt, TextUtils.equals((item).getContent(), this.selectedText) ? this.getContext().getColor(com.baidu.ocr.ui.R.color.colorAccent) : this.getContext().getColor(R.color.color_333333));
    }

    @NotNull
    public final List<TranslateBean> getHotList() {
        return this.hotList;
    }

    public final void setHotList(@NotNull List<TranslateBean> list) {
        this.hotList = list;
    }

    @NotNull
    public final String getSelectedText() {
        return this.selectedText;
    }

    public final void setSelectedText(@NotNull String str) {
        this.selectedText = str;
    }
}

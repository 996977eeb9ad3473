/*
 * Binds the options of one question to list rows and handles taps that select them. While
 * showAnswer is false, each row shows a letter icon by position and accent text when selected; a
 * tap flips the item's selected flag and hands the row to setOnItemClick. When showAnswer is true,
 * rows show correct and wrong marks and taps do nothing. setShowAnswer only stores the flag, so
 * rows already bound keep their look until they are bound again.
 */
package driving.exam.adapter;

import android.graphics.Color;
import android.view.View;

import app.permission.notice.ClickHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.jkst.bean.AnswerBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnswerAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {
    public boolean showAnswer;
    @NotNull
    public static final String COLOR_WRONG = "#FF5655";
    @NotNull
    public static final String COLOR_NORMAL = "#333333";
    @NotNull
    public static final Companion Companion = new Companion(null);

    public AnswerAdapter() {
        super(R.layout.item_subject_item);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void setShowAnswer(boolean show) {
        this.showAnswer = show;
    }

    /**
     * Selection shows only through text color here; the icon is always the position letter.
     */
    private void bindUnanswered(BaseViewHolder holder, AnswerBean item) {
        this.bindOptionIcon(holder);
        if (item.getSelected()) {
            holder.setTextColorRes(R.id.tv_option, com.baidu.ocr.ui.R.color.colorAccent);
        } else {
            holder.setTextColor(R.id.tv_option, Color.parseColor("#333333"));
        }
    }

    /**
     * Four cases: selected and correct gets the correct icon and accent text; selected and wrong
     * gets the error icon and red text; unselected but correct also gets the correct icon, so a
     * missed right answer is shown; unselected and wrong keeps the letter icon and gray text.
     */
    private void bindAnswered(BaseViewHolder holder, AnswerBean item) {
        boolean isSelected = item.getSelected();
        boolean isCorrect = item.getCorrect();
        String optionColor;
        if (isSelected) {
            if (isCorrect) {
                holder.setImageResource(R.id.iv_subject, R.mipmap.icon_correct);
                holder.setTextColorRes(R.id.tv_option, com.baidu.ocr.ui.R.color.colorAccent);
                // Returning here skips the shared setTextColor at the end, which would overwrite
                // the accent color.
                return;
            } else {
                holder.setImageResource(R.id.iv_subject, R.mipmap.icon_error);
                optionColor = "#FF5655";
            }
        } else {
            if (isCorrect) {
                holder.setImageResource(R.id.iv_subject, R.mipmap.icon_correct);
                holder.setTextColorRes(R.id.tv_option, com.baidu.ocr.ui.R.color.colorAccent);
                return;
            }

            this.bindOptionIcon(holder);
            optionColor = "#333333";
        }

        holder.setTextColor(R.id.tv_option, Color.parseColor(optionColor));
    }

    /**
     * Positions 0, 1 and 2 map to the A, B and C icons; every later position uses D, so a fifth
     * option at position 4 also shows D.
     */
    private void bindOptionIcon(BaseViewHolder holder) {
        int position = holder.getLayoutPosition();
        int iconResId;
        switch(position) {
            case 0:
                iconResId = R.mipmap.icon_a;
                break;
            case 1:
                iconResId = R.mipmap.icon_b;
                break;
            case 2:
                iconResId = R.mipmap.icon_c;
                break;
            default:
                iconResId = R.mipmap.icon_d;
        }
        holder.setImageResource(R.id.iv_subject, iconResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AnswerBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_option, item.getOptionValue());
        if (this.showAnswer) {
            this.bindAnswered(holder, item);
        } else {
            this.bindUnanswered(holder, item);
        }

        ClickHelper.INSTANCE.setClickListener(holder.itemView, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                // showAnswer is read when the tap happens, not when the row was bound, so rows
                // bound earlier stop toggling once answers are shown.
                if (!showAnswer) {
                    // The item is fetched by the row's current layout position rather than the
                    // bound item, so the flag flipped is the one now at that row.
                    AnswerBean data = getData().get(holder.getLayoutPosition());
                    data.setSelected(!getData().get(holder.getLayoutPosition()).getSelected());
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
                    // Nothing here rebinds the row; the new selection color appears only after the
                    // list redraws it.
                    setOnItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }
}

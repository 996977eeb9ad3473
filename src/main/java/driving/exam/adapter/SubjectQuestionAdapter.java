/*
 * Draws one numbered cell per ProcessedQuestion, coloring finished questions by whether
 * reviewAnswer judges them right and marking the cell at currentPosition. setCurrentPosition
 * stores the index and redraws every row, since both the old and the new current cell change look.
 * The activity is only stored and returned by its getter.
 */
package driving.exam.adapter;

import android.app.Activity;
import android.graphics.Color;

import exam.util.QuestionProcessorKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.jkst.bean.ProcessedQuestion;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SubjectQuestionAdapter extends BaseQuickAdapter<ProcessedQuestion, BaseViewHolder> {
    @NotNull
    public final Activity activity;
    public int currentPosition;
    @NotNull
    public static final String COLOR_ERROR = "#ff312f";
    @NotNull
    public static final String COLOR_NORMAL = "#333333";
    @NotNull
    public static final Companion Companion = new Companion(null);

    public SubjectQuestionAdapter(@NotNull Activity activity) {
        super(R.layout.item_select_question);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    public final void setCurrentPosition(int position) {
        this.currentPosition = position;
        this.notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ProcessedQuestion item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Numbers are 1-based: the row at adapter position 0 shows "1".
        holder.setText(R.id.tv_number, String.valueOf(holder.getAdapterPosition() + 1));
        if (item.isDone()) {
            if (QuestionProcessorKt.reviewAnswer(item)) {
                holder.setBackgroundResource(R.id.tv_number, R.drawable.bg_question_right);
                holder.setTextColorRes(R.id.tv_number, com.baidu.ocr.ui.R.color.colorAccent);
            } else {
                holder.setBackgroundResource(R.id.tv_number, R.drawable.bg_question_error);
                holder.setTextColor(R.id.tv_number, Color.parseColor("#ff312f"));
            }

            // A finished question that is not current hides its marker; only the current one keeps
            // it visible.
            if (this.currentPosition != holder.getAdapterPosition()) {
                holder.setGone(R.id.iv_number, true);
                return;
            }

            // Set visible again because a recycled holder may have been hidden while showing
            // another question.
            holder.setGone(R.id.iv_number, false);
        } else {
            holder.setGone(R.id.iv_number, false);
            // Resource 0 clears any right or wrong background left on a recycled view.
            holder.setBackgroundResource(R.id.tv_number, 0);
            holder.setTextColor(R.id.tv_number, Color.parseColor("#333333"));
            if (this.currentPosition != holder.getAdapterPosition()) {
                // An unfinished question that is not current gets the undone marker and stops
                // here.
                holder.setBackgroundResource(R.id.iv_number, R.drawable.bg_question_undo);
                return;
            }
        }

        // Reached only by the current cell, finished or not, which always gets the in-progress
        // marker.
        holder.setBackgroundResource(R.id.iv_number, R.drawable.bg_question_doing);
    }
}

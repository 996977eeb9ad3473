/*
 * Binds the question-selection dialog layout: a LinearLayout root holding a ConstraintLayout
 * bottom bar, a RecyclerView list and five TextViews. inflate builds
 * R.layout.dialog_select_question and hands its root to bind, which must find all seven children
 * before it constructs the binding. The root cast comes last, so missing ids are reported before a
 * wrong root type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class SelectQuestionDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Found through R.id.cl_answer_bottom. It is the first id checked, so a layout without it
     * fails before the list or any text is looked up.
     */
    @NonNull
    public final ConstraintLayout answerBottomLayout;

    /**
     * This class sets no adapter on this list; it only holds the reference.
     */
    @NonNull
    public final RecyclerView questionList;

    /**
     * The five texts are looked up answer_text_first through answer_text_five in that order. The
     * fourth and fifth ids use the words four and five, and the lookups must keep those spellings.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    /**
     * The second parameter is named constraintLayout but receives the bottom bar, not the root.
     * The root is the first parameter, a LinearLayout.
     */
    public SelectQuestionDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView question_list, @NonNull TextView answer_text_first, @NonNull TextView answer_text_second, @NonNull TextView answer_text_third, @NonNull TextView answer_text_four, @NonNull TextView answer_text_five) {
        this.root = linearLayout;
        this.answerBottomLayout = constraintLayout;
        this.questionList = question_list;
        this.firstText = answer_text_first;
        this.secondText = answer_text_second;
        this.thirdText = answer_text_third;
        this.fourthText = answer_text_four;
        this.fifthText = answer_text_five;
    }

    /**
     * Reassigns viewId before each lookup, so the throw names the first id that came back null.
     * For example, if answer_text_third is missing, the first four lookups succeed and viewId is
     * R.id.answer_text_third at the throw.
     */
    @NonNull
    public static SelectQuestionDialogBinding bind(@NonNull View view) {
        int viewId = R.id.cl_answer_bottom;
        ConstraintLayout answerBottomLayout = view.findViewById(viewId);
        if (answerBottomLayout != null) {
            viewId = R.id.question_list;
            RecyclerView questionList = view.findViewById(viewId);
            if (questionList != null) {
                viewId = R.id.answer_text_first;
                TextView firstText = view.findViewById(viewId);
                if (firstText != null) {
                    viewId = R.id.answer_text_second;
                    TextView secondText = view.findViewById(viewId);
                    if (secondText != null) {
                        viewId = R.id.answer_text_third;
                        TextView thirdText = view.findViewById(viewId);
                        if (thirdText != null) {
                            viewId = R.id.answer_text_four;
                            TextView fourthText = view.findViewById(viewId);
                            if (fourthText != null) {
                                viewId = R.id.answer_text_five;
                                TextView fifthText = view.findViewById(viewId);
                                if (fifthText != null) {
                                    // The root is cast to LinearLayout only after all seven
                                    // children are found, so a different root type raises
                                    // ClassCastException here.
                                    return new SelectQuestionDialogBinding((LinearLayout) view, answerBottomLayout, questionList, firstText, secondText, thirdText, fourthText, fifthText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name gives the full package:id/entry form of the missing id, for example
        // <package>:id/question_list.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SelectQuestionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent, if given, only shapes the root's LayoutParams during inflation. When
     * attachToParent is true, addView attaches the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static SelectQuestionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_select_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the return type to LinearLayout so callers can use it as the dialog content view
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

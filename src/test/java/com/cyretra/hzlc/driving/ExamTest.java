/*
 * Drives the whole app under Robolectric, covering the exam tab, the tools tab and the screens
 * they open. Each test starts the main screen with startApp, taps views by id, picks up the
 * started activity with follow, and checks TextViews, dialogs or MmkvStore keys. openAnswers and
 * its two wrappers bring a test to the first loaded question. answer and correctOption pick
 * options by the correct flag in the AnswerAdapter data, so the tests never depend on question
 * wording. Timed behaviour is stepped with idle(ms) or polled with waitFor. The last test calls
 * the paging rule and the fail rule directly.
 */
package com.cyretra.hzlc.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.driver_exam.CommonTipActivity;
import com.cyretra.hzlc.driving.feature.jkst.AnswerActivity;
import com.cyretra.hzlc.driving.feature.jkst.CommonPictureActivity;
import com.cyretra.hzlc.driving.feature.jkst.CommonTextActivity;
import com.cyretra.hzlc.driving.feature.jkst.EmergencyCallActivity;
import com.cyretra.hzlc.driving.feature.jkst.StartPracticingActivity;
import com.cyretra.hzlc.driving.feature.jkst.StartTestActivity;
import com.cyretra.hzlc.driving.feature.jkst.TestResultActivity;
import com.cyretra.hzlc.driving.feature.jkst.bean.AnswerBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.driver.vm.ExamListApi;
import app.driver.vm.ExamQuestionViewModel;
import app.driver.vm.ExamStatistics;
import com.cyretra.hzlc.driving.feature.jkst.bean.ProcessedQuestion;
import exam.util.QuestionProcessorKt;

import app.permission.notice.MmkvStore;
import driving.exam.adapter.AnswerAdapter;

/** The exam tab (tab 1), the tools tab (tab 2) and the screens they open, against the JisuAPI stand-in. */
public class ExamTest extends AppTest {

    @Test
    public void homeTabStoresSubjectAndCarTypeAndShowsTheSummary() {
        // Seeds mock-exam counts under the hc_4 keys: 3 right out of 4 done, which later shows as
        // the 75.0% pass rate.
        MmkvStore.INSTANCE.putInt("test_done_number_hc_4", 4);
        MmkvStore.INSTANCE.putInt("test_done_right_hc_4", 3);
        MainActivity main = startApp();
        // Tapping this tile stores subject 4. That subject, together with the truck type chosen
        // next, selects the hc_4 keys seeded above.
        main.findViewById(R.id.ll_kms).performClick();
        assertEquals(4, MmkvStore.INSTANCE.getInt("subject", 1));
        main.findViewById(R.id.ll_kms_down).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_truck).performClick();
        dialog.findViewById(R.id.bt_sure).performClick();
        // Lets the dialog's confirm handling run before the stored type and the summary are read.
        idle(0);
        assertEquals("货车", MmkvStore.INSTANCE.getString("type", "小车"));
        assertEquals("A2/B2", text(main, R.id.tv_kms_2));
        // Only mock-exam keys were seeded, so the practice count stays at zero.
        assertEquals("0题", text(main, R.id.tv_kslx_quantity));
        assertEquals("及格率75.0%", text(main, R.id.tv_mnks_quantity));
    }

    @Test
    public void answerIsGradedCountedAndReachableFromTheQuestionGrid() {
        AnswerActivity answer = openPractice();
        assertTrue(text(answer, R.id.tv_answer_title).contains("随身携带驾驶证"));
        // Taps the correct option. The result is stored under the lx_*_xc_1 keys, the store's
        // default type and subject.
        clickItem(optionList(answer), correctOption(answer));
        assertEquals("回答正确", text(answer, R.id.tv_answer_result));
        assertEquals("答案：A", text(answer, R.id.tv_correct_answer));
        assertEquals("A", text(answer, R.id.tv_you_selected));
        assertEquals("1", text(answer, R.id.tv_correct_count));
        assertEquals(1, MmkvStore.INSTANCE.getInt("lx_done_right_xc_1", 0));
        assertEquals(1, MmkvStore.INSTANCE.getInt("lx_done_number_xc_1", 0));
        // A correct answer moves to the next question on its own after a delay, so three seconds
        // of looper time are needed before the menu reads 2/107.
        idle(3000);
        assertEquals("2/107", text(answer, R.id.tv_menu));
        // Taps any option other than the correct one, so that a wrong answer is recorded.
        clickItem(optionList(answer), correctOption(answer) == 0 ? 1 : 0);
        assertEquals("回答错误", text(answer, R.id.tv_answer_result));
        assertEquals("1", text(answer, R.id.tv_error_count));
        answer.findViewById(R.id.tv_menu).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        // The grid dialog counts within the loaded page of 100, while the screen's menu shows the
        // bank's total of 107.
        assertEquals("2/100", text(grid, R.id.tv_menu));
        // Jumping back to cell 0 shows question 1 again with its earlier verdict kept.
        clickItem(grid.findViewById(R.id.rv_question_list), 0);
        assertEquals("1/107", text(answer, R.id.tv_menu));
        assertEquals("回答正确", text(answer, R.id.tv_answer_result));
    }

    @Test
    public void mockExamRunsTheClockAndSubmitsToTheResultScreen() {
        AnswerActivity answer = openMockExam();
        assertEquals("1/100", text(answer, R.id.tv_menu));
        // Moves the clock on five seconds. The regex below accepts any 44:4x or 44:5x reading, so
        // small timing slack cannot fail the test.
        idle(5000);
        String clock = text(answer, R.id.tv_answer_countdown);
        assertTrue(clock, clock.matches("倒计时44:[45]\\d"));
        answer(answer, true);
        answer.findViewById(R.id.tv_submit).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("考试不合格", text(result, R.id.tv_title));
        // One answer out of 100 leaves 99 undone and a score of 1.
        assertEquals("99", text(result, R.id.tv_undo_count));
        assertEquals("1", text(result, R.id.tv_score));
        result.findViewById(R.id.bt_submit).performClick();
        TestResultActivity done = follow(answer, TestResultActivity.class);
        assertEquals("1", text(done, R.id.tv_score));
        assertEquals("不及格", text(done, R.id.tv_result));
        // The expected use time is cut from the clock text. For "倒计时44:55", substring(3, 5) gives
        // "44" and substring(6) gives "55", so the expected text is "44分55秒".
        assertEquals(clock.substring(3, 5) + "分" + clock.substring(6) + "秒", text(done, R.id.tv_use_time));
        assertEquals(1, MmkvStore.INSTANCE.getInt("test_done_number_xc_1", 0));
        assertEquals(0, MmkvStore.INSTANCE.getInt("test_done_right_xc_1", 0));
    }

    @Test
    public void randomBankHasNoClockAndNoEnd() {
        MainActivity main = startApp();
        main.findViewById(R.id.iv_jx500).performClick();
        AnswerActivity answer = follow(main, AnswerActivity.class);
        waitFor(() -> text(answer, R.id.tv_answer_title).length() > 0);
        // The random bank reports 999999 as its total.
        assertEquals("1/999999", text(answer, R.id.tv_menu));
        assertEquals(View.GONE, answer.findViewById(R.id.tv_answer_countdown).getVisibility());
    }

    @Test
    public void emergencyCallsDialTheHotlineNumber() {
        MainActivity main = startApp();
        main.findViewById(R.id.iv_yjdh).performClick();
        EmergencyCallActivity calls = follow(main, EmergencyCallActivity.class);
        // Expands the section first. The idle lets its list bind before row 0 is tapped.
        calls.findViewById(R.id.fl_jydh_dljy).performClick();
        idle(0);
        clickItem(calls.findViewById(R.id.rv_jydh_dljy), 0);
        Intent dial = shadowOf(calls).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the row starts a dial intent rather than a call, so no call permission is
        // involved.
        assertEquals("tel:9511", dial.getDataString());
    }

    @Test
    public void picturePageShowsTheSignsAndSavesThem() {
        MainActivity main = startApp();
        main.findViewById(R.id.iv_traffic_sign).performClick();
        CommonPictureActivity page = follow(main, CommonPictureActivity.class);
        assertEquals("交通标志", text(page, R.id.tv_clyj_title));
        page.findViewById(R.id.tv_clyj_save).performClick();
        // Saving does not finish within the click, so the test polls for the success toast.
        waitFor(() -> "保存本地成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void misconceptionPageColoursEachKeyword() {
        MainActivity main = startApp();
        main.findViewById(R.id.ll_xfjfwq).performClick();
        CommonTextActivity page = follow(main, CommonTextActivity.class);
        // The same page serves several texts, and only the chosen section is visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_xfjfcjwq).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_xfjfzcjd).getVisibility());
        Spanned line = (Spanned) ((TextView) page.findViewById(R.id.tv_2)).getText();
        // Takes the first colour span of the line and checks that it covers exactly the keyword.
        ForegroundColorSpan span = line.getSpans(0, line.length(), ForegroundColorSpan.class)[0];
        assertEquals("必看", line.subSequence(line.getSpanStart(span), line.getSpanEnd(span)).toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void toolsTabOpensTheChosenTipSection() {
        // Runs on a narrow 320dp screen, where the right-hand column is the first to overflow.
        MainActivity main = startApp();
        main.findViewById(R.id.tab_2).performClick();
        idle(0);
        // The right column of tiles lies whole within the screen width.
        int width = main.getWindow().getDecorView().getWidth();
        for (int id : new int[] {R.id.driver_iv_fun3, R.id.driver_iv_fun6, R.id.driver_iv_fun9}) {
            View tile = main.findViewById(id);
            int[] at = new int[2];
            tile.getLocationOnScreen(at);
            // Each tile must start at or after x = 0, end within the window width and have a real
            // width.
            assertTrue(at[0] >= 0 && at[0] + tile.getWidth() <= width && tile.getWidth() > 0);
        }
        main.findViewById(R.id.driver_iv_fun3).performClick();
        CommonTipActivity tip = follow(main, CommonTipActivity.class);
        assertEquals("作弊处罚", text(tip, R.id.driver_tv_title));
        assertEquals(View.VISIBLE, tip.findViewById(R.id.driver_ll_zbcf).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.driver_ll_bmlc).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mockExamRunsThroughAHundredQuestionsAndFailsAtTheEleventhWrongAnswer() {
        AnswerActivity answer = openMockExam();
        // Gives ten wrong answers, each followed by Next, so the test reaches question 11 with 10
        // errors.
        for (int i = 1; i < 11; i++) {
            answer(answer, false);
            answer.findViewById(R.id.tv_next).performClick();
        }
        // The eleventh wrong answer opens the fail dialog at once.
        answer(answer, false);
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail != null && fail.isShowing());
        assertEquals("11", text(fail, R.id.tv_error_count));
        // Continuing dismisses the dialog and moves on to question 12.
        fail.findViewById(R.id.bt_continue).performClick();
        assertEquals("12/100", text(answer, R.id.tv_menu));
        // Another 88 taps of Next go from question 12 to question 100, where Next is hidden.
        for (int i = 12; i < 100; i++) {
            answer.findViewById(R.id.tv_next).performClick();
        }
        assertEquals("100/100", text(answer, R.id.tv_menu));
        assertEquals(View.GONE, answer.findViewById(R.id.tv_next).getVisibility());
        answer.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        // Eleven wrong answers and 89 unanswered questions give a score of 0.
        assertEquals("0", text(follow(answer, TestResultActivity.class), R.id.tv_score));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void questionGridJumpsFromTheLastQuestion() {
        AnswerActivity answer = openMockExam();
        answer.findViewById(R.id.tv_menu).performClick();
        RecyclerView cells = ShadowDialog.getLatestDialog().findViewById(R.id.rv_question_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // grid is scrolled to the cell before clickItem taps it.
        cells.scrollToPosition(99);
        clickItem(cells, 99);
        assertEquals("100/100", text(answer, R.id.tv_menu));
        cells.scrollToPosition(0);
        clickItem(cells, 0);
        assertEquals("1/100", text(answer, R.id.tv_menu));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void practiceGoesOnToTheSecondPageByNextAndAfterAWrongAnswer() {
        AnswerActivity byNext = openPractice();
        // One hundred taps of Next go from question 1 to question 101, the first question of the
        // next page.
        for (int i = 1; i <= 100; i++) {
            byNext.findViewById(R.id.tv_next).performClick();
        }
        // The second page arrives asynchronously, so the test waits for its first question's text.
        waitFor(() -> text(byNext, R.id.tv_answer_title).contains(QUESTION_101));
        assertEquals("101/107", text(byNext, R.id.tv_menu));
        AnswerActivity byAnswer = openPractice();
        for (int i = 1; i <= 100; i++) {
            // Every answer is right except the 99th. A wrong answer does not advance on its own,
            // so Next is tapped. Right answers advance after the three-second idle, and the 100th
            // answer carries the screen on to question 101.
            answer(byAnswer, i != 99);
            if (i == 99) {
                byAnswer.findViewById(R.id.tv_next).performClick();
            } else {
                idle(3000);
            }
        }
        waitFor(() -> text(byAnswer, R.id.tv_answer_title).contains(QUESTION_101));
        assertEquals("101/107", text(byAnswer, R.id.tv_menu));
    }

    /** The 101st 小车 subject-1 question of the stand-in's bank, the first of the second page. */
    private static final String QUESTION_101 = "路口的绿色箭头灯亮时，车辆可以按箭头方向通行。";

    /**
     * Opens the mock exam from its home tile through the start screen.
     */
    private static AnswerActivity openMockExam() {
        return openAnswers(R.id.rl_mnks, StartTestActivity.class, R.id.tv_ksks);
    }

    /**
     * Opens sequential practice from its home tile through the start screen.
     */
    private static AnswerActivity openPractice() {
        return openAnswers(R.id.rl_kslx, StartPracticingActivity.class, R.id.tv_kslx);
    }

    /** Taps the home tile, then the entry screen's start button, and waits for the first question. */
    private static AnswerActivity openAnswers(int tile, Class<? extends Activity> entryType, int start) {
        MainActivity main = startApp();
        main.findViewById(tile).performClick();
        Activity entry = follow(main, entryType);
        entry.findViewById(start).performClick();
        AnswerActivity answer = follow(entry, AnswerActivity.class);
        // The question loads after the screen opens, and the title stays empty until it arrives.
        waitFor(() -> text(answer, R.id.tv_answer_title).length() > 0);
        return answer;
    }

    private static RecyclerView optionList(AnswerActivity answer) {
        return answer.findViewById(R.id.recycle_view);
    }

    /** Picks every right option, or one wrong one; a multiple-choice question is then handed in with its submit button. */
    private static void answer(AnswerActivity answer, boolean right) {
        // Reads the options straight from the adapter data, whose correct flags decide which rows
        // to tap.
        List<AnswerBean> options = ((AnswerAdapter) optionList(answer).getAdapter()).getData();
        for (int i = 0; i < options.size(); i++) {
            // When right is true, every correct option is tapped, which covers multiple choice.
            // When right is false, only the first wrong option is tapped and the loop stops.
            if (options.get(i).getCorrect() == right) {
                clickItem(optionList(answer), i);
                if (!right) break;
            }
        }
        // The separate submit button is visible only for multiple-choice questions. A
        // single-choice question is graded on the tap itself.
        View submit = answer.findViewById(R.id.tv_multiple_submit);
        if (submit.getVisibility() == View.VISIBLE) {
            submit.performClick();
        }
        assertEquals(right ? "回答正确" : "回答错误", text(answer, R.id.tv_answer_result));
    }

    /**
     * Returns the index of the first correct option, and throws an AssertionError if the data
     * holds none.
     */
    private static int correctOption(AnswerActivity answer) {
        List<AnswerBean> options = ((AnswerAdapter) optionList(answer).getAdapter()).getData();
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getCorrect()) {
                return i;
            }
        }
        throw new AssertionError("no correct option");
    }

    /**
     * Idles first so that pending layout binds the row's holder; an unbound row would give a null
     * holder here. Idles again afterwards so the click's effects have run before the caller checks
     * anything.
     */
    static void clickItem(RecyclerView list, int position) {
        idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    /**
     * Casts the view to TextView, so an id of any other view type throws ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void nextPageAt98AndFailDialogAtTheEleventhErrorOfAMockExam() {
        List<ProcessedQuestion> loaded = java.util.Collections.nCopies(100, null);
        // With 100 questions loaded out of 250, position 98 asks for the next page.
        assertTrue(QuestionProcessorKt.shouldLoadNextPage(98, 100, loaded, 250, 1, false));
        // Position 97 is one short and does not ask for the next page.
        assertFalse(QuestionProcessorKt.shouldLoadNextPage(97, 100, loaded, 250, 1, false));
        // A true final flag stops loading even at 98.
        assertFalse(QuestionProcessorKt.shouldLoadNextPage(98, 100, loaded, 250, 1, true));
        // A total of 100 leaves nothing beyond the loaded page, so no load is asked for.
        assertFalse(QuestionProcessorKt.shouldLoadNextPage(98, 100, loaded, 100, 1, false));
        ExamQuestionViewModel viewModel = new ExamQuestionViewModel(new ExamListApi(), new ExamStatistics());
        // With 2 as the second argument and the flag false, 11 errors gives true.
        assertTrue(viewModel.isFixedExam(11, 2, false));
        // Ten errors, one fewer, gives false.
        assertFalse(viewModel.isFixedExam(10, 2, false));
        // A 1 as the second argument gives false even with 11 errors.
        assertFalse(viewModel.isFixedExam(11, 1, false));
        // A true flag gives false even with 11 errors.
        assertFalse(viewModel.isFixedExam(11, 2, true));
    }
}

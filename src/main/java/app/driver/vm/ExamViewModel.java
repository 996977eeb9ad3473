/*
 * Exposes exam data from an ExamStatistics repository to the UI and builds the display text for
 * results, rules and titles. The load methods read from the repository and push the value into a
 * mutable LiveData, and observers watch its read-only view (result or progress), so observers see
 * nothing until the matching load call runs. The save methods write straight through to the
 * repository. formatResult, getRules and the title methods read no fields and only compute
 * strings.
 */
package app.driver.vm;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import app.dialog.EventViewModel;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

public final class ExamViewModel extends EventViewModel  {
  @NotNull
  public final ExamStatistics repository;
  @NotNull
  public final MutableLiveData<ExamRecord> mutableResult;
  @NotNull
  public final LiveData<ExamRecord> result;
  @NotNull
  public final MutableLiveData<DriverHomeRecord> mutableProgress;
  @NotNull
  public final LiveData<DriverHomeRecord> progress;
  @Deprecated
  public static final long EXAM_DURATION_MS = 2700000L;
  @Deprecated
  public static final int PASS_SCORE = 90;
  @NotNull
  public static final Companion Companion = new Companion(null);

  public ExamViewModel(@NotNull ExamStatistics repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
    this.mutableResult = new MutableLiveData<ExamRecord>();
    // result is the same object as mutableResult, handed out under the read-only LiveData type so
    // only this class posts values.
    this.result = this.mutableResult;
    this.mutableProgress = new MutableLiveData<DriverHomeRecord>();
    this.progress = this.mutableProgress;
  }

  public final int getQuestionCount() {
    return this.repository.getSubject();
  }

  public final void loadResult(int subject) {
    // LiveData.setValue must run on the main thread, so loadResult and loadProgress have to be
    // called from it.
    this.mutableResult.setValue(this.repository.getStatistics(subject));
  }

  public final void saveScore(int score) {
    this.repository.setSubject(score);
  }

  @NotNull
  public final LiveData<ExamRecord> getResult() {
    return this.result;
  }

  public final void loadProgress() {
    this.mutableProgress.setValue(this.repository.getExamSummary());
  }

  @NotNull
  public final LiveData<DriverHomeRecord> getProgress() {
    return this.progress;
  }

  public final void saveType(@NotNull String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.repository.setVehicleType(type);
  }

  @NotNull
  public final String getLastType() {
    return this.repository.getVehicleType();
  }

  @NotNull
  public final ExamResultText formatResult(int score, long useTime) {
    // The mock exam lasts 2700 seconds.
    long leftSeconds = 2700L - useTime;
    // leftSeconds is split into minutes and seconds; for example useTime 600 leaves 2100 seconds,
    // giving 35 and 0 and the text "35分00秒".
    long minute = leftSeconds / (long)60;
    long second = leftSeconds % (long)60;
    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    String pattern = "%d分%02d秒";
    String formatted = String.format(pattern, Arrays.copyOf(new Object[]{minute, second}, 2));
    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
    String useTimeStr = formatted;
    String scoreStr = String.valueOf(score);
    // The pass test includes 90 itself, the same value as PASS_SCORE: a score of 90 gets the pass
    // text, 89 the fail text.
    String status = score >= 90 ? "及格" : "不及格";
    return new ExamResultText(useTimeStr, scoreStr, status);
  }

  @NotNull
  public final ExamRuleText getRules() {
    return new ExamRuleText("出题标准：模拟考试下不能修改答案，每错一题扣一分，错题累计超过10道，考试不用过，系统自动提醒交卷。", 0, 5);
  }

  @NotNull
  public final String getPracticeTitle(int subject) {
    // Only subject 4 picks the subject-four title; every other value, including 1, falls through
    // to the subject-one title.
    return subject != 1 && subject == 4 ? "科目四练习" : "科目一练习";
  }

  @NotNull
  public final String getExamTitle(int subject) {
    // Same choice as getPracticeTitle: 4 selects the subject-four exam title, any other number the
    // subject-one one.
    return subject != 1 && subject == 4 ? "科目四模拟考试" : "科目一模拟考试";
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

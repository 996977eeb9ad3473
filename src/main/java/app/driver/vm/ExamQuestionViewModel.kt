package app.driver.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.EventViewModel
import app.dialog.SingleEvent
import com.cyretra.hzlc.driving.feature.jkst.bean.DriverExamListBean
import exam.util.convertSecondsToMinSec
import exam.util.processQuestions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 考试题目 ViewModel
 * ViewModel for the exam question screen.
 * 管理答题逻辑、分页加载题目数据及错题记录。
 * Manages answering logic, paged question loading, and wrong-answer statistics.
 */
class ExamQuestionViewModel(
    private val repository: ExamListApi,
    private val recordRepository: ExamStatistics
) : EventViewModel() {

    companion object {
        const val QUESTION_LIMIT = 100
        const val PAGE_SIZE = 100
        const val UNLIMITED_COUNT = 999999
        const val FIXED_EXAM_TYPE = 11
        const val SPECIAL_MODE = 2
        // 及格分数 / Passing score
        const val PASS_SCORE = 90
    }

    private val mutableResult = MutableLiveData<SingleEvent<ExamPage>>()
    val result: LiveData<SingleEvent<ExamPage>> = mutableResult

    var page: Int = 1
        private set
    val pageSize: Int = PAGE_SIZE
    private var loading = false
    private var loadJob: Job? = null

    /** 获取当前正在加载的状态锁 / Whether a load is currently in progress */
    fun isLoading() = loading

    /** 获取错题统计的驾照等级标识 / Get the license class key for wrong-answer statistics */
    fun getRecordKey() = recordRepository.licenseClass

    /**
     * 格式化正确答案显示文本
     * Format the answer display text.
     */
    fun formatAnswer(answer: String) = "答案：$answer"

    /**
     * 格式化考试剩余时间
     * Format remaining exam time.
     */
    fun formatCountdown(seconds: Long) = "倒计时" + convertSecondsToMinSec(seconds)

    /**
     * 取消正在进行的加载任务
     * Cancel any ongoing load job.
     */
    fun cancelLoad() {
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * 更新错题统计中的某条记录
     * Update a record in the wrong-answer statistics.
     */
    fun removeRecord(key: String) {
        // This only increments the count stored for key; nothing is deleted.
        recordRepository.incrementCount(key)
    }

    /**
     * 加载考试题目，支持首次加载和分页
     * Load exam questions, supports first load and pagination.
     */
    fun loadQuestions(
        isInitialLoad: Boolean,
        examTypeCode: String,
        subjectCode: String,
        sortType: String,
        chapterCode: String,
        examMode: Int
    ) {
        if (isInitialLoad) {
            loadJob?.cancel()
            page = 1
        } else {
            // While a load runs, later-page requests are dropped. An initial load always goes
            // ahead and resets page to 1.
            if (loading) return
            // The page number advances before the request. The catch blocks roll it back, so a
            // failed later page is retried with the same number.
            page++
        }
        loading = true
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            val current = coroutineContext[Job]
            try {
                val response = repository.fetchExamList(
                    chapterCode,
                    subjectCode,
                    pageSize,
                    page,
                    sortType,
                    examTypeCode
                )
                if (response.status == 0 && response.result != null) {
                    val total = when (examMode) {
                        // Modes 2 and 3 ignore the server total. Mode 3 reports UNLIMITED_COUNT.
                        2 -> QUESTION_LIMIT
                        3 -> UNLIMITED_COUNT
                        else -> response.result.total
                    }
                    val list = if (examMode == 2) {
                        // Mode 2 uses only the first page, capped at QUESTION_LIMIT. Later pages
                        // emit an empty list instead of more questions.
                        if (!isInitialLoad) emptyList() else processQuestions(response.result.list.take(QUESTION_LIMIT))
                    } else {
                        processQuestions(response.result.list)
                    }
                    mutableResult.value = SingleEvent(ExamPage(isInitialLoad, list, total, true))
                } else if (isInitialLoad) {
                    mutableResult.value = SingleEvent(ExamPage(isInitialLoad, emptyList(), 0, false))
                }
            } catch (e: CancellationException) {
                if (!isInitialLoad && (loadJob === current || loadJob == null)) page--
                e.printStackTrace()
                // Cancellation is rethrown so the coroutine still ends as cancelled. The page
                // rollback runs first.
                throw e
            } catch (e: Exception) {
                if (!isInitialLoad) page--
                e.printStackTrace()
            } finally {
                // Cleared in finally, so a cancelled or failed load never leaves the lock set.
                if (loadJob === current || loadJob == null) loading = false
            }
        }
    }

    /**
     * 根据当前题号判断是否需要加载更多（用于显示加载提示）
     * Return a loading hint if current question index is at the buffer boundary.
     */
    fun getLoadingHint(currentQuestion: Int, loadedCount: Int): String? {
        // currentQuestion is zero-based. With 100 loaded, index 100 is the first one not yet
        // loaded and gets the hint.
        return if (currentQuestion >= loadedCount) "数据加载中，请稍候" else null
    }

    /**
     * 判断考试分数是否及格
     * Check if the exam score is passing.
     */
    fun isPassing(score: Int) = score >= PASS_SCORE

    /**
     * 格式化当前题号进度文本
     * Format current question progress text.
     */
    fun formatProgress(currentQuestion: Int, totalQuestions: Int) = "${currentQuestion + 1}/$totalQuestions"

    /**
     * 判断题目类型
     * Determine question type.
     */
    fun getQuestionType(license: Int, answer: String) = when {
        // A license value of 2 or less always means judgment, whatever the answer text.
        license <= 2 -> QuestionType.JUDGMENT
        answer.contains(",") -> QuestionType.MULTIPLE
        else -> QuestionType.SINGLE
    }

    /**
     * 判断是否为固定模式考试
     * Check if it is a fixed-mode exam.
     */
    fun isFixedExam(testType: Int, examMode: Int, isSequential: Boolean) =
        testType == FIXED_EXAM_TYPE && examMode == SPECIAL_MODE && !isSequential

    /**
     * 根据正确性返回答题状态文本
     * Return answer status text based on correctness.
     */
    fun answerStatusText(isCorrect: Boolean) = if (isCorrect) "回答正确" else "回答错误"
}

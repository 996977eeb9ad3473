/*
 * Runs an answer screen for driving-exam questions. It loads questions page by page through
 * ExamQuestionViewModel, shows one question at a time, checks the user's choice, shows the
 * explanation and keeps correct and wrong counts. Loading starts in initData, and each page
 * arrives through the result LiveData observed in startObserve, which fills questionList and
 * totalQuestionCount and calls startQuestion to render questionList[currentIndex]. A tap on an
 * option, or the multiple-choice submit button, calls reviewQuestion, which scores the question,
 * then either stays, opens the result dialog, or calls skipNextQuestion to advance after skipDelay
 * or at once. The navigation handlers share currentIndex, currentQuestion, questionList, the
 * counts and countdownJob, and they cancel a pending delayed jump before moving the index. With
 * examMode 2 (mock exam) a 45-minute countdownTimer runs, is paused while dialogs are open, and
 * the result dialog leads on to the exam result screen.
 */
package com.cyretra.hzlc.driving.feature.jkst

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import driving.exam.adapter.AnswerAdapter
import com.cyretra.hzlc.driving.feature.jkst.bean.ProcessedQuestion
import app.exam.dialog.SeeAnswerAnalyzeDialog
import app.exam.dialog.SelectQuestionDialog
import app.exam.dialog.TestResultDialog
import exam.util.convertSecondsToMinSec
import exam.util.ExamKeysKt.getRightKey
import exam.util.ExamKeysKt.getTotalKey
import exam.util.isMultipleQuestion
import exam.util.reviewAnswer
import exam.util.shouldLoadNextPage
import app.driver.vm.ExamQuestionViewModel
import app.driver.vm.QuestionType
import app.nav.route.ActivityRoutes
import app.nav.route.RouterFacade
import app.permission.notice.ClickHelper
import com.cyretra.hzlc.driving.util.ImageLoader
import app.permission.notice.ImmersiveHelper
import app.permission.notice.PermissionUtil
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Screen state lives in the fields below. currentIndex selects the entry of questionList that
 * startQuestion renders, and currentQuestion holds that entry once it has been rendered.
 */
class AnswerActivity : BaseVMActivity<ExamQuestionViewModel>() {
    //题目列表适配器
    private val subjectItemAdapter = AnswerAdapter()

    /**
     * Exam clock for mock mode: 45 × 60 × 1000 = 2,700,000 ms in total, with a tick every 1000 ms.
     * It is created for every mode but started only in initQuestion when examMode is 2. It is a
     * separate timer from countdownJob, which only delays the automatic jump to the next question.
     */
    private val countdownTimer = CountDownTimerSupport(examDurationMillis, 1000)

    // 当前科目试题总数
    private var totalQuestionCount = 0

    //当前做的题目index
    private var currentIndex = 0

    //当前题目
    private var currentQuestion: ProcessedQuestion? = null

    // 正确数
    private var correctCount = 0

    //错误数
    private var errorCount = 0

    // 是否显示错题警告弹窗
    private var isFailDialogShown = false

    // 考试剩余时间（s）
    private var remainingTime = 0L

    //倒计时
    private var countdownJob: Job? = null

    //章节
    private var chapterCode = "C1"

    //科目
    private var subjectCode = "1"

    //顺序，默认 normal
    private var sortType = "normal"

    //考试的题型
    private var examTypeCode = ""

    //所有获取的试题列表
    private var questionList: MutableList<ProcessedQuestion> = mutableListOf()

    //广告的展示频率，每10道题展示一次广告
    private var adShowInterval = 10

    //考试模式（2：模拟考试）
    private var examMode = 1

    // 解析之后跳转到下一题
    private var skipDelay = 3000L

    //用于记录总答题信息的key
    private var totalKey = ""

    //用于记录答对信息的key
    private var correctKey = ""

    /**
     * Intent extra keys read in initView. examDurationMillis is used by countdownTimer.
     */
    companion object {
        const val EXTRA_SUBJECT_TYPE = "subject_type"
        const val EXTRA_SORT_TYPE = "sort_type"
        const val EXTRA_EXAM_TYPE = "exam_type"

        // 总考试时间（45分钟，单位：毫秒）
        const val examDurationMillis = 45 * 60 * 1000L
    }

    /**
     * 初始化VM
     */
    override fun initVM(): ExamQuestionViewModel {
        // Resolves the view model through Koin's getViewModel extension. The base class keeps the
        // result as viewModel, which the rest of the file uses.
        return getViewModel()
    }

    /**
     * Only this first load passes isInitialLoad = true. Later page loads use the default false.
     */
    override fun initData() {
        // 这是 “进页面第一次进来” 走的路径：
        queryQuestionList(true)
    }

    /**
     * examMode has to be read from the intent before initQuestion runs, because initQuestion
     * decides from it whether to start the timer and show the submit bar. totalKey and correctKey
     * are derived from examMode in the same way.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Pads the toolbar for the status bar, so the back button and countdown are not drawn
        // under it.
        ImmersiveHelper.fitStatusBar(findViewById<RelativeLayout>(R.id.rl_answer_toolbar))

        //获取模拟考试的类型
        examMode = intent.getIntExtra(EXTRA_EXAM_TYPE, 1)

        sortType = (intent.getStringExtra(EXTRA_SORT_TYPE) as String?).toString()

        // The subject arrives as an int extra, with 1 as the default. It is kept as a string
        // because loadQuestions takes a string subjectCode.
        subjectCode = intent.getIntExtra(EXTRA_SUBJECT_TYPE, 1).toString()

        //获取当前的题目类型
        chapterCode = viewModel?.getRecordKey() ?: "C1"

        //获取key值
        totalKey = getTotalKey(examMode)

        // correctKey and totalKey are later passed to removeRecord, in reviewQuestion and in the
        // submit action of the result dialog.
        correctKey = getRightKey(examMode)
        //设置recycle_view
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_view).adapter =
            subjectItemAdapter

        // Must run after the adapter is attached, since it installs the adapter's item click
        // listener.
        initQuestion()

        //用于返回
        ClickHelper.setSingleClick(
            findViewById(R.id.iv_answer_back),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    // In mock mode, leaving goes through the result dialog, so the user can submit
                    // or continue. Other modes close at once.
                    if (examMode == 2) {//模拟考试
                        showFailAnswerDialog()
                    } else {
                        finish()
                    }
                }
            },
        )

        // 多选题提交
        ClickHelper.setSingleClick(
            findViewById(R.id.tv_multiple_submit),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    reviewQuestion()
                }
            },
        )
        ClickHelper.setSingleClick(
            findViewById(R.id.tv_skills_cover_button),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    // A delayed jump still pending from the last review is dropped first, so it
                    // cannot move the index while the analysis dialog is open.
                    cancelCountdownJob() //停止解析之后跳转到下一题
                    if (countdownJob == null) {
                        //停止计时器
                        if (examMode == 2) {
                            // The exam clock is paused only in mock mode, because only there was
                            // it started.
                            countdownTimer.pause()
                        }
                        SeeAnswerAnalyzeDialog(
                            this@AnswerActivity,
                        ).apply {
                            this.setCancelListener {
                                //开始计时器
                                if (examMode == 2) {
                                    countdownTimer.resume()
                                }
                                // Closing the analysis dialog this way marks the current question
                                // done and moves to the next one at once, with no 3-second delay.
                                skipNextQuestion(true)
                            }
                            this.setQuitListener {
                                //开始计时器
                                if (examMode == 2) {
                                    countdownTimer.resume()
                                }
                                //取消所有展示的布局
                                this@AnswerActivity.findViewById<LinearLayout>(R.id.ll_skills_cover_button).visibility =
                                    View.GONE
                            }
                        }.show()
                    }
                }
            },
        )
        //交卷
        ClickHelper.setSingleClick(
            findViewById(R.id.tv_submit),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    showFailAnswerDialog()
                }
            },
        )
        // 菜单按钮
        ClickHelper.setSingleClick(
            findViewById(R.id.tv_menu),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    // Opening the question grid stops both the exam clock and any pending
                    // auto-jump. setOnDismissListener below resumes only the clock.
                    countdownTimer.pause() //停止计时器
                    cancelCountdownJob() //停止解析之后跳转到下一题
                    SelectQuestionDialog(
                        this@AnswerActivity,
                        questionList,
                        currentIndex,
                        correctCount,
                        errorCount,
                    ).apply {
                        // Each grid callback uses the same steps as the toolbar buttons: bound
                        // check, index change, progress text, then startQuestion to redraw.
                        onPreListener = {
                            showPreNextButtons()
                            if (currentIndex > 0) {
                                currentIndex--
                                currentQuestion = questionList[currentIndex]
                                this@AnswerActivity.findViewById<TextView>(
                                    R.id.tv_menu
                                ).text =
                                    viewModel!!.formatProgress(
                                        currentIndex,
                                        totalQuestionCount,
                                    )
                                startQuestion()
                            }
                        }
                        onNextListener = {
                            showPreNextButtons()
                            if (currentIndex < totalQuestionCount - 1) {
                                currentIndex++
                                this@AnswerActivity.findViewById<TextView>(
                                    R.id.tv_menu
                                ).text =
                                    viewModel!!.formatProgress(
                                        currentIndex,
                                        totalQuestionCount,
                                    )
                                startQuestion()
                            }
                        }
                        onItemSelectedListener = {
                            showPreNextButtons()
                            if (it < totalQuestionCount) {
                                currentIndex = it
                                currentQuestion = questionList[currentIndex]
                                this@AnswerActivity.findViewById<TextView>(
                                    R.id.tv_menu
                                ).text =
                                    viewModel!!.formatProgress(
                                        currentIndex,
                                        totalQuestionCount,
                                    )
                                startQuestion()
                            }
                        }
                        setOnDismissListener {
                            countdownTimer.resume() //开始计时器
                        }
                    }.show()
                }
            },
        )

        //上一题
        ClickHelper.setClick(
            findViewById(R.id.tv_pre),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    cancelCountdownJob() //停止解析之后跳转到下一题
                    showPreNextButtons()
                    // On the first question (index 0) the previous button does nothing.
                    // showPreNextButtons already hides it there.
                    if (currentIndex > 0) {
                        currentIndex--
                        currentQuestion = questionList[currentIndex]
                        findViewById<TextView>(R.id.tv_menu).text =
                            viewModel!!.formatProgress(
                                currentIndex,
                                totalQuestionCount,
                            )
                        startQuestion()
                    }
                }
            },
        )

        //点击下一题
        ClickHelper.setClick(
            findViewById(R.id.tv_next),
            object : ClickHelper.ClickCallback {
                override fun onClick() {
                    cancelCountdownJob() //停止解析之后跳转到下一题
                    showPreNextButtons()
                    // startQuestion sets currentQuestion from the new index, so it is not assigned
                    // here.
                    if (currentIndex < totalQuestionCount - 1) {
                        currentIndex++
                        findViewById<TextView>(R.id.tv_menu).text =
                            viewModel!!.formatProgress(
                                currentIndex,
                                totalQuestionCount,
                            )
                        startQuestion()
                    }
                }
            },
        )
    }

    /**
     * Sets up the mode-dependent chrome and the option click behaviour once, before any question
     * is shown. The count labels start at "0" because correctCount and errorCount begin at zero.
     */
    @SuppressLint("SetTextI18n")
    private fun initQuestion() {//做题时长在45分钟以内
        //如果是模拟考试的话，展示倒计时
        if (examMode == 2) {
            findViewById<TextView>(R.id.tv_answer_countdown).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_menu_submit).visibility =
                View.VISIBLE
            // The progress label is rewritten by startQuestion each time a question is shown, so
            // this first value is replaced once questions load.
            findViewById<TextView>(R.id.tv_menu).text = viewModel!!.formatProgress(
                currentIndex,
                totalQuestionCount,
            )
            countdownTimer.setOnCountDownTimerListener(
                object : OnCountDownTimerListener {
                    // 每次计时回调时刷新剩余时间
                    override fun onTick(millis: Long) {
                        // The listener receives milliseconds; the field keeps whole seconds. For
                        // example, millis = 2,699,400 gives remainingTime = 2699.
                        remainingTime = millis / 1000
                        findViewById<TextView>(
                            R.id.tv_answer_countdown
                        ).text = viewModel!!.formatCountdown(remainingTime)
                        findViewById<TextView>(
                            R.id.tv_answer_countdown
                        ).invalidate()
                    }

                    // 倒计时结束，弹出交卷弹窗
                    override fun onFinish() {
                        // When time runs out, the result dialog is opened with showContinue false,
                        // so the user can only submit.
                        remainingTime = 0
                        findViewById<TextView>(
                            R.id.tv_answer_countdown
                        ).text = viewModel!!.formatCountdown(remainingTime)
                        showFailAnswerDialog(false)
                    }

                    override fun onCancel() {
                    }
                },
            )
            // Only mock mode starts the clock. In other modes the countdown label and the menu and
            // submit bar are hidden instead.
            countdownTimer.start()
        } else {
            findViewById<TextView>(R.id.tv_answer_countdown).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.ll_menu_submit).visibility =
                View.GONE
        }

        //刷新显示上一题下一题的按钮
        showPreNextButtons()

        //设置正确和错误的题数
        findViewById<TextView>(R.id.tv_correct_count).text = "0"

        findViewById<TextView>(R.id.tv_error_count).text = "0"

        // For single-choice and true/false questions, one tap reviews the answer at once. For
        // multiple-choice questions, or a question already answered, only the tapped row is
        // rebound, and review waits for tv_multiple_submit.
        subjectItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (isMultipleQuestion(currentQuestion!!) ||
                currentQuestion!!.isDone
            ) {//如果是多选或者答案已经提交的时候，点选不生效
                subjectItemAdapter.notifyItemChanged(position)
            } else {
                reviewQuestion()
            }
        }
    }

    /**
     *  请求试题
     */
    private fun queryQuestionList(isInitialLoad: Boolean = false) {
        //判断当前网络，如果不是网络连接，弹出提示框
        if (!PermissionUtil.checkNetwork()) {
            showOffline()
            return
        }
        // Results are not returned here. They arrive later through viewModel.result, and
        // startObserve handles them.
        viewModel?.loadQuestions(
            isInitialLoad = isInitialLoad,
            chapterCode = chapterCode,
            subjectCode = subjectCode,
            sortType = sortType,
            examTypeCode = examTypeCode,
            examMode = examMode,
        )
    }

    /**
     * Scores and reveals the current question, then decides what happens next. The order of the
     * checks at the end matters: last question, already done, error limit, ad interval, wrong
     * answer, then page prefetch and the delayed jump.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun reviewQuestion() {
        //显示答案
        subjectItemAdapter.showAnswer = true

        //刷新显示数据
        subjectItemAdapter.notifyDataSetChanged()

        //正确或者错误提示布局
        findViewById<ConstraintLayout>(
            R.id.cl_answer_result
        ).visibility = View.VISIBLE

        //正确答案
        findViewById<TextView>(
            R.id.tv_correct_answer
        ).text = viewModel!!.formatAnswer(currentQuestion!!.answer)

        //您选的是
        val selectList = subjectItemAdapter.data
        // Joins the optionKey of each selected option in adapter order. For example, options A and
        // C selected gives "AC"; no selection gives an empty label.
        val sb = StringBuilder()
        selectList.forEach {
            if (it.selected) {
                sb.append(it.optionKey)
            }
        }
        findViewById<TextView>(
            R.id.tv_you_selected
        ).text = sb.toString()

        //除模拟考试外，记录总答题数
        if (examMode != 2) {
            // Runs on every review in modes other than mock, including the re-review that
            // startQuestion triggers for a question already done.
            viewModel?.removeRecord(totalKey)
        }


        // The counters move only the first time a question is reviewed. A done question shown
        // again keeps its earlier result on screen but is not counted twice.
        if (reviewAnswer(currentQuestion!!)) {//答对了
            if (!currentQuestion!!.isDone) {
                //答对的题数+1
                correctCount++
            }
            //除模拟考试外，记录答对数
            if (examMode != 2) {
                viewModel?.removeRecord(correctKey)
            }
            //正确的
            val correctDrawable = ContextCompat.getDrawable(
                this,
                R.mipmap.icon_correct_count,
            )
            // setCompoundDrawablesRelative draws a drawable at the bounds already set on it, so
            // setBounds gives the icon its natural size.
            if (correctDrawable != null)
                correctDrawable.setBounds(
                    0,
                    0,
                    correctDrawable.intrinsicWidth,
                    correctDrawable.intrinsicHeight,
                )
            findViewById<TextView>(
                R.id.tv_answer_result
            ).setCompoundDrawablesRelative(
                correctDrawable,
                null,
                null,
                null,
            )
            // The label text comes from the view model. Only the icon and the colour are chosen
            // here.
            findViewById<TextView>(
                R.id.tv_answer_result
            ).text = viewModel!!.answerStatusText(true)
            findViewById<TextView>(R.id.tv_answer_result).setTextColor(
                getColor(
                    R.color.colorAccent,
                ),
            )
        } else {//答错了
            if (!currentQuestion!!.isDone) {
                //答错的题数+1
                errorCount++
            }
            //错误的
            val errorDrawable = ContextCompat.getDrawable(
                this,
                R.mipmap.icon_error_count,
            )
            if (errorDrawable != null)
                errorDrawable.setBounds(
                    0,
                    0,
                    errorDrawable.intrinsicWidth,
                    errorDrawable.intrinsicHeight,
                )
            findViewById<TextView>(
                R.id.tv_answer_result
            ).setCompoundDrawablesRelative(
                errorDrawable,
                null,
                null,
                null,
            )
            findViewById<TextView>(
                R.id.tv_answer_result
            ).text = viewModel!!.answerStatusText(false)
            // The wrong-answer colour is a fixed value, while the correct case uses the
            // colorAccent resource.
            findViewById<TextView>(R.id.tv_answer_result).setTextColor(
                "#FF5655".toColorInt(),
            )
        }
        //解析标题
        findViewById<TextView>(R.id.tv_analysis_title).visibility =
            View.VISIBLE

        //解析布局
        findViewById<ConstraintLayout>(R.id.cl_analysis).visibility =
            View.VISIBLE

        //解析内容布局
        findViewById<NestedScrollView>(R.id.nsv_skills).visibility =
            View.VISIBLE

        //解析内容
        findViewById<TextView>(R.id.tv_skills).movementMethod =
            ScrollingMovementMethod()
        // ScrollingMovementMethod is set before the text, so a long explanation can scroll inside
        // tv_skills.
        findViewById<TextView>(
            R.id.tv_skills
        ).text = currentQuestion!!.explain

        //查看解析按钮隐藏
        findViewById<LinearLayout>(
            R.id.ll_skills_cover_button
        ).visibility = View.GONE

        //正确和错误的题数
        findViewById<TextView>(
            R.id.tv_correct_count
        ).text = "$correctCount"

        // Both counters are redrawn on every review, so a done question shown again still displays
        // the current totals.
        findViewById<TextView>(
            R.id.tv_error_count
        ).text = "$errorCount"

        //最后一道题
        if (currentIndex + 1 >= totalQuestionCount) {
            //答案状态为isDone
            cancelCountdownJob() //停止解析之后跳转到下一题
            // On the last question, for example index 99 of 100, the question is marked done and
            // nothing moves on. The user submits or navigates back by hand.
            questionList[currentIndex].isDone = true
            return
        }
        // A question that was already answered only redraws its result, with no error-limit check
        // and no auto-jump.
        if (currentQuestion!!.isDone) {//如果答案已经提交
            return
        }
        // 只有在考试过程中首次达到错误上限时才弹窗
        if (viewModel!!.isFixedExam(errorCount, examMode, isFailDialogShown)
        ) {
            // The flag is set before the dialog opens, and it is passed to isFixedExam on later
            // reviews.
            isFailDialogShown = true
            showFailAnswerDialog(true)
            return
        }

        //达到广告间隔题数时跳转下一题
        if ((currentIndex + 1) % adShowInterval == 0) {
            // At every tenth question (index 9, 19, …) the screen advances after the delay,
            // whether the answer was right or wrong. This return comes before the page prefetch
            // below.
            cancelCountdownJob() //停止解析之后跳转到下一题
            skipNextQuestion(false)
            return
        }

        //答错时停留在当前题
        if (!reviewAnswer(currentQuestion!!)) {
            cancelCountdownJob() //停止解析之后跳转到下一题
            // A wrong answer stays on screen. It is marked done so that coming back to it later
            // does not count it again.
            questionList[currentIndex].isDone = true
            return
        }

        // 需要时加载下一页
        if (viewModel?.let { vm ->
                shouldLoadNextPage(
                    index = currentIndex,
                    pageSize = vm.pageSize,
                    driverExamData = questionList,
                    totalPage = totalQuestionCount,
                    page = vm.page,
                    loading = vm.isLoading(),
                )
            } == true
        ) {
            // Prefetches the next page (isInitialLoad false) while the delayed jump below is still
            // counting down.
            queryQuestionList()
        }

        //直接跳转到下一题
        skipNextQuestion(false)
    }

    /**
     * Shows the score dialog with the numbers at this moment. unfinishedCount is total - correct -
     * wrong; for example, 100 questions with 80 right and 5 wrong gives 15.
     */
    private fun showFailAnswerDialog(showContinue: Boolean = true) {
        cancelCountdownJob() //停止解析之后跳转到下一题
        if (countdownJob == null) {
            //停止计时器
            countdownTimer.pause()

            //交卷
            val correctCount = correctCount
            val incorrectCount = errorCount
            // The local correctCount hides the field of the same name. The submit lambda refers to
            // the field explicitly through this@AnswerActivity.
            val unfinishedCount = totalQuestionCount - correctCount - incorrectCount
            TestResultDialog(
                this@AnswerActivity,
                convertSecondsToMinSec(remainingTime),
                unfinishedCount,
                correctCount,
                incorrectCount,
                showContinue,
            ).apply {
                // Submitting stops the clock for good, calls removeRecord for totalKey (and for
                // correctKey when isPassing accepts the score), opens the result screen with the
                // remaining seconds and the score, then finishes this activity.
                this.setSubmitAction {
                    //停止计时器
                    countdownTimer.stop()
                    cancelCountdownJob() //停止解析之后跳转到下一题
                    viewModel?.removeRecord(totalKey)
                    if (viewModel!!.isPassing(this@AnswerActivity.correctCount)) {
                        viewModel?.removeRecord(correctKey)
                    }
                    RouterFacade.start(
                        this@AnswerActivity,
                        ActivityRoutes.getExamResultActivity(),
                        "remainingTime" to remainingTime,
                        "score" to this@AnswerActivity.correctCount,
                    )
                    finish()
                }
                this.setContinueAction {
                    //开始计时器
                    countdownTimer.resume()
                    // Continuing jumps straight to the next question, but only if one exists. On
                    // the last question it just resumes the clock.
                    if (currentIndex + 1 < totalQuestionCount) {
                        cancelCountdownJob() //停止解析之后跳转到下一题
                        skipNextQuestion(true)
                    }
                }
            }.show()
        }
    }

    /**
     * The submit button shows only for a multiple-choice question that has not been answered yet.
     * After review it hides, because isDone is set.
     */
    private fun showMultipleButton() {
        findViewById<TextView>(
            R.id.tv_multiple_submit
        ).visibility = if (currentQuestion!!.isDone) {
            View.GONE
        } else {
            if (isMultipleQuestion(currentQuestion!!)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * With totalQuestionCount 0, for example before the first page, both buttons are hidden: index
     * 0 hides the previous button, and 0 ≥ -1 hides the next one.
     */
    private fun showPreNextButtons() {
        findViewById<TextView>(
            R.id.tv_pre
        ).visibility = if (currentIndex > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<TextView>(
            R.id.tv_next
        ).visibility = if (currentIndex >= totalQuestionCount - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Marks the current question done before leaving it, so returning to it shows its reviewed
     * state. nowJump true moves at once. false moves after skipDelay (3000 ms) in a coroutine kept
     * in countdownJob, so the navigation handlers can cancel it.
     */
    private fun skipNextQuestion(nowJump: Boolean) {
        questionList[currentIndex].isDone = true
        //直接跳转
        if (nowJump) {
            currentIndex++
            startQuestion()
            return
        }

        // The job runs on the main dispatcher, so the index change and the view updates in
        // startQuestion happen on the UI thread.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            delay(skipDelay)  // 倒计时 3 秒
            currentIndex++
            startQuestion()
            // 任务结束后清理引用
            cancelCountdownJob()
        }
    }

    /**
     * Renders questionList[currentIndex] into the title, the options, the image, the buttons and
     * the progress. It resets the result and explanation views to hidden, and shows them again
     * through reviewQuestion if the question was already answered.
     */
    private fun startQuestion() {
        // 题目尚未加载时提示并返回
        viewModel!!.getLoadingHint(
            currentQuestion = currentIndex,
            loadedCount = questionList.size,
        )?.let { hint ->
            showShort(hint)
            // On a non-null hint, currentQuestion and all views keep showing the earlier question,
            // even though a caller may already have moved currentIndex. The page holding that
            // index is asked for, and startObserve starts the question when it arrives.
            if (currentIndex < totalQuestionCount) queryQuestionList()
            return
        }
        // currentQuestion is assigned only after the loading check passes, so every !! access
        // below refers to a loaded entry.
        currentQuestion = questionList[currentIndex]
        showMultipleButton()
        //题干
        findViewById<AppCompatTextView>(R.id.tv_answer_title).text =
            currentQuestion!!.question
        //题目类型
        val questionType = viewModel!!.getQuestionType(
            currentQuestion!!.options.size,
            currentQuestion!!.answer,
        )
        // The tag icon follows the type the view model works out from the option count and the
        // answer, not a stored field.
        val imgRes = when (questionType) {
            QuestionType.JUDGMENT -> R.mipmap.icon_pandt
            QuestionType.MULTIPLE -> R.mipmap.icon_duoxt
            QuestionType.SINGLE -> R.mipmap.icon_danxt
        }
        // Puts the type icon in front of the question text, with 12 units of right margin.
        val imageTag = TagConfig(Type.IMAGE).apply {
            imageResource = imgRes
            marginRight = 12
        }
        findViewById<AppCompatTextView>(
            R.id.tv_answer_title
        ).addTag(imageTag)

        //选项数据
        subjectItemAdapter.setNewInstance(currentQuestion!!.options.toMutableList())
        //不显示答案
        subjectItemAdapter.showAnswer = false

        //正确或者错误提示布局
        findViewById<ConstraintLayout>(
            R.id.cl_answer_result
        ).visibility = View.GONE

        //查看解析按钮
        findViewById<LinearLayout>(
            R.id.ll_skills_cover_button
        ).visibility = View.GONE

        //解析标题
        findViewById<TextView>(R.id.tv_analysis_title).visibility =
            View.GONE

        //解析布局
        findViewById<ConstraintLayout>(R.id.cl_analysis).visibility =
            View.GONE

        //右侧图片
        if (currentQuestion!!.pic!!.isEmpty()) {
            findViewById<ImageView>(
                R.id.iv_answer_pic
            ).visibility = View.GONE
        } else {
            // The image loads with a 16f corner radius argument and is shown only when pic is not
            // empty.
            ImageLoader.loadImage(
                this,
                currentQuestion!!.pic,
                16f,
                findViewById<ImageView>(
                    R.id.iv_answer_pic
                ),
            )
            findViewById<ImageView>(
                R.id.iv_answer_pic
            ).visibility = View.VISIBLE
        }
        //刷新显示上一题下一题的按钮
        showPreNextButtons()

        //刷新进度
        findViewById<TextView>(R.id.tv_menu).text =
            viewModel!!.formatProgress(
                currentIndex,
                totalQuestionCount,
            )
        //答案已經提交
        if (currentQuestion!!.isDone) {
            // A question that was already answered shows its answer, result and explanation again.
            // reviewQuestion returns early for it, so the counts and the index stay the same.
            reviewQuestion()
        }
    }

    /**
     * Clears the reference as well as cancelling the job. Code that tests countdownJob == null
     * therefore sees no pending jump afterwards.
     */
    private fun cancelCountdownJob() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Layout inflated by the base activity. Every findViewById id in this file is looked up in it.
     */
    override fun setContentLayout(): Int {
        return R.layout.activity_answer
    }

    // 系统返回：模拟考按“主返回按钮”入口走交卷确认；其它情况保持默认返回。
    override fun onBackPressed() {
        // The system back action behaves like the toolbar back button: the result dialog in mock
        // mode, closing otherwise.
        if (examMode == 2) {
            showFailAnswerDialog()
            return
        }
        finish()
    }

    /**
     * 页销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops any loading still running in the view model and the exam clock when the screen
        // goes away.
        viewModel?.cancelLoad()
        countdownTimer.stop()
    }

    override fun startObserve() {
        // Each result is an event handled once: getContentIfNotHandled returns null for an event
        // already consumed, and the observer then ignores it.
        viewModel?.result?.observe(this) {
            val page = it.getContentIfNotHandled() ?: return@observe

            // 只有在“真正拿到一页新题”时，才要更新题量与列表数据。
            if (page.updateTotal) {
                totalQuestionCount = page.total
                if (page.isInitialLoad) {
                    // Only the first load clears the list. Later pages are appended, so list
                    // positions match question indices across pages.
                    questionList.clear()
                }
                // Example: after a second page of 20 the list holds 40. currentIndex 20, which
                // waited on the hint, is at or above 40 - 20, so the question is drawn.
                // currentIndex 5 is below that, and the screen is not redrawn.
                questionList.addAll(page.questions)
            }

            // 只有初始加载，或正在等待的题目随新一页到达时，才推进界面。
            if (page.isInitialLoad || page.questions.isNotEmpty() && currentIndex >= questionList.size - page.questions.size) {
                // An initial load redraws the screen. A later page redraws it only when the
                // question waiting on the loading hint is among the new entries; otherwise the
                // question on screen stays put until navigation or an auto-jump reaches them.
                startQuestion()
            }
        }
    }
}
